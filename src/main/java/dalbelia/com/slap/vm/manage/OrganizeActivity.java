/*
 * Shows the departments of the current tid and sub-company in a plain list. When opened for
 * training filters, it sends the tapped department's name and id back to TrainFilterActivity.
 * ManageModel loads the data, and its callback copies each department name into names, which backs
 * the adapter. Row positions match deptList indexes because names is rebuilt in deptList order.
 */
package dalbelia.com.slap.vm.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.census.TrainFilterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门：列出部门，选中的部门交回筛选页（activity_type 为 type_train）
 */
public class OrganizeActivity extends BaseActivity {

    private ListView lvDept;
    private ManageModel manageModel;
    /**
     * Read from the launching extras; only the value type_train enables row taps.
     */
    private String activityType;
    /**
     * Kept in the same order as the model's deptList, so a row position indexes both lists.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_organize);
    }

    @Override
    public void initBoot() {
        manageModel = new ManageModel(activity, new ManageModel.ManageInterface() {
            @Override
            public void deptData() {
                // Cleared first so that a second load replaces the rows instead of appending to
                // them.
                names.clear();
                for (int i = 0; i < manageModel.getDeptList().size(); i++) {
                    names.add(manageModel.getDeptList().get(i).getName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initViews() {
        lvDept = (ListView) findViewById(R.id.lv_dept);
        // The adapter wraps names itself, so changes to that list appear after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
        lvDept.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.organize_title);
        activityType = bundle.getString("activity_type");
        // Both ids are turned into strings by concatenating an empty string, because userDeptList
        // takes String arguments.
        manageModel.userDeptList(DataUtils.getTid() + "", DataUtils.getSubCompanyId() + "");
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For any other activity_type, a tap on a row is ignored.
                if ("type_train".equals(activityType)) {
                    // 回到已打开的筛选页，由其 onNewIntent 接收
                    Intent intent = new Intent(activity, TrainFilterActivity.class);
                    // CLEAR_TOP removes activities stacked above the existing TrainFilterActivity,
                    // and SINGLE_TOP prevents a new instance from being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("dept_name", manageModel.getDeptList().get(position).getName());
                    intent.putExtra("dept_id", manageModel.getDeptList().get(position).getId() + "");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
