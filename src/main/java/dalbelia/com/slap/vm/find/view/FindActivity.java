/*
 * Searches courses by keyword and opens the tapped one in ClassDetailsActivity. FindModel fills
 * the list returned by getListBeen, the two-column grid adapter reads that list, and the model's
 * callback only redraws. A search starts only from the title bar's right-hand button, never on
 * load. An empty keyword shows a hint toast instead of searching. A tap passes the course id and a
 * full cover image address.
 */
package dalbelia.com.slap.vm.find.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.HomeListTwoAdapter;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.http.entity.HomeClassResp;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.classify.ClassDetailsActivity;
import dalbelia.com.slap.vm.find.model.FindModel;

/**
 * 搜索课程：按关键字列出课程，点击进入课程详情
 */
public class FindActivity extends BaseActivity {

    private EditText etKey;
    private RecyclerView rvFind;
    private FindModel findModel;
    private HomeListTwoAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_find);
    }

    @Override
    public void initBoot() {
        etKey = (EditText) findViewById(R.id.et_find_key);
        rvFind = (RecyclerView) findViewById(R.id.rv_find);
        // The callback uses courseAdapter, which is assigned in the next statement. Searches only
        // start from a click set up in initEvents, so the adapter exists by then.
        findModel = new FindModel(activity, new FindModel.SearchInterface() {
            @Override
            public void success() {
                courseAdapter.notifyDataSetChanged();
            }
        });
        courseAdapter = new HomeListTwoAdapter(activity, findModel.getListBeen());
    }

    @Override
    public void initViews() {
        rvFind.setLayoutManager(new GridLayoutManager(activity, 2));
        rvFind.setAdapter(courseAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.find_title);
        ((TextView) findViewById(R.id.tv_title_more)).setText(R.string.find_search);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A keyword with no characters stops here with the find_hint toast. Text made only
                // of spaces is not empty for TextUtils.isEmpty, so it is sent.
                if (TextUtils.isEmpty(getText(etKey))) {
                    showToast(getString(R.string.find_hint));
                    return;
                }
                // Each search asks for page 1 with 20 results, and no later page is requested
                // here.
                findModel.search(getText(etKey), 1, 20);
            }
        });
        courseAdapter.setOnItemClickInterface(new HomeListTwoAdapter.OnItemClickInterface() {
            @Override
            public void itemClick(int position) {
                HomeClassResp.DataListBean course = findModel.getListBeen().get(position);
                Bundle bundle = new Bundle();
                if (course.getFrontImg().startsWith("http://") || course.getFrontImg().startsWith("https://")) {
                    bundle.putString("front_img", course.getFrontImg());
                } else {
                    bundle.putString("front_img", "http://file.training.example" + course.getFrontImg());
                }
                bundle.putInt("course_id", course.getCourseId());
                startActivity(ClassDetailsActivity.class, bundle);
            }
        });
    }
}
