/*
 * Collects filter values for trainings (name, start and end date, department and a status choice)
 * and hands them back to the caller as a result. initData fills the status spinner with four
 * labels. The choices are held in clickPosition, timeType and trainDeptId until the filter button
 * is pressed. Both date fields share one TimePickerDialog, with timeType recording which field
 * positiveListener writes. The department arrives through onNewIntent, and the filter button packs
 * everything into an Intent, sets RESULT_OK and finishes.
 */
package dalbelia.com.slap.vm.census;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.manage.OrganizeActivity;
import dalbelia.com.slap.widget.TimePickerDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class TrainFilterActivity extends BaseActivity implements TimePickerDialog.TimePickerDialogInterface {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_filter)
    Button btnFilter;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.sp_list)
    Spinner spList;
    private ArrayAdapter<String> adapter; //适配器类
    /**
     * Index in this list equals the spinner position that is sent as train_stay.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Starts at 0, the first label, so pressing filter without touching the spinner sends "0".
     */
    private int clickPosition = 0;
    private TimePickerDialog timePickerDialog;//时间选择
    /**
     * 1 means the start field and 2 the end field; onClick sets it before the dialog opens so the
     * callback knows where to write.
     */
    private int timeType = 1;
    /**
     * Empty until a department arrives through onNewIntent, so a filter with no department sends
     * an empty train_dept_id.
     */
    private String trainDeptId = "";

    public void setTrainDeptId(String trainDeptId) {
        this.trainDeptId = trainDeptId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,R.layout.activity_train_filter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initBoot() {
        // Binding must come before initData and initEvents touch the bound views. The dialog is
        // created here so onClick can show it.
        ButterKnife.bind(activity);
        timePickerDialog = new TimePickerDialog(activity);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText("筛选");
        list.add("全部");
        list.add("未开始");
        list.add("进行中");
        list.add("已结束");
        //创建adapter
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spList.setAdapter(adapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no extras nothing changes; a missing key gives null from getString, which clears
        // the label and sets trainDeptId to null.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            tvDept.setText(bundle.getString("dept_name"));
            setTrainDeptId(bundle.getString("dept_id"));
        }
    }

    @Override
    public void initEvents() {
        spList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the position; nothing is sent until the filter button is pressed.
                clickPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The type key is added only for position 0; other positions leave it out and rely
                // on train_stay.
                if (clickPosition == 0)
                    bundle.putString("type", "");
                bundle.putString("train_dept_id", trainDeptId);
                bundle.putString("train_name", getText(etName));
                // The dates are sent as the displayed text, which is whatever the picker last
                // wrote or the layout's initial text.
                bundle.putString("train_end_time", tvEndTime.getText().toString());
                bundle.putString("train_start_time", tvStartTime.getText().toString());
                // Sent as text, e.g. the third label (position 2) becomes "2".
                bundle.putString("train_stay", clickPosition + "");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.ly_title_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_dept})
    public void onClick(View view) {
        // These cases match the four views the binder wires to this method.
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.tv_start_time:
                timeType = 1;
                timePickerDialog.showDatePickerDialog();
                break;
            case R.id.tv_dept:
                Bundle bundle = new Bundle();
                bundle.putString("activity_type", "type_train");
                startActivity(OrganizeActivity.class, bundle);
                break;
            case R.id.tv_end_time:
                timeType = 2;
                timePickerDialog.showDatePickerDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void positiveListener() {
        // The picked year, month and day are joined with hyphens into whichever field timeType
        // names; any other value writes nothing.
        switch (timeType) {
            case 1:
                tvStartTime.setText(timePickerDialog.getYear() + "-" + timePickerDialog.getMonth() + "-" + timePickerDialog.getDay());
                break;
            case 2:
                tvEndTime.setText(timePickerDialog.getYear() + "-" + timePickerDialog.getMonth() + "-" + timePickerDialog.getDay());
                break;
            default:
                break;
        }
    }

    /**
     * Cancelling leaves both date fields unchanged.
     */
    @Override
    public void negativeListener() {

    }
}
