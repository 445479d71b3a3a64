/*
 * Lists practical exams for the current user, loaded by a POST and shown through an
 * OperationAdapter in a RecyclerView. The base activity's callbacks split the setup: initBoot
 * binds the views, initViews creates the adapter, initData sets the status bar and title, and
 * initEvents wires the start button and the back row. initEvents uses mAdapter, so it relies on
 * initViews having run. The list reloads on each onResume, and starting an exam opens
 * DayStudyActivity with a URL carrying the exam id and the user's credentials.
 */
package dalbelia.com.slap.vm.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.OperationAdapter;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.http.entity.OperationResp;
import dalbelia.com.slap.http.ok.CallBackUtil;
import dalbelia.com.slap.http.ok.OkhttpUtil;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 实操考试
 */
public class OperationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.rvList)
    RecyclerView rvList;


    private OperationAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout id goes to the base class's two-argument onCreate instead of setContentView
        // being called here.
        super.onCreate(savedInstanceState, R.layout.activity_operation);
    }

    @Override
    public void initBoot() {
        // The view fields stay null until this runs; initViews and the later callbacks depend on
        // them.
        ButterKnife.bind(activity);
    }

    @Override
    public void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new OperationAdapter();
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
        tvTitle.setText("实操考试");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so the list loads when the screen opens and again
        // each time it returns to the front.
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        // Posts only domain, codon and uid. On failure nothing is shown and the list keeps its
        // current rows.
        OkhttpUtil.okHttpPost("https://www.training.example/clientExam/scExamList.action", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("TAG", response);
                try {
                    JSONObject json = new JSONObject(response);
                    int result = json.optInt("result");
                    String msg = json.optString("msg");
                    // Only result 1 counts as success; any other result shows the server's msg in
                    // a toast.
                    if (result == 1) {
                        OperationResp resp = parseObject(response, OperationResp.class);
                        List<OperationResp.DataListBean> list = resp.getDataList();
                        // Only a non-empty list replaces the adapter's data. An empty or missing
                        // list keeps the previous rows and shows a no-data toast.
                        if (list != null && list.size() > 0) {
                            mAdapter.setNewData(list);
                        } else {
                            Toast.makeText(OperationActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(OperationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void initEvents() {
        // Only clicks on the tv_start child start an exam; other child clicks do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_start) {//开始考试
                OperationResp.DataListBean dataListBean = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // The query string repeats the domain, codon and uid that loadData posts, plus
                // this row's exam id.
                bundle.putString("question_url", "https://www.training.example/clientExam/scExamTest.action?facePassId="
                        + dataListBean.getId() + "&domain=" + DataUtils.getDomain() + "&codon=" +
                        DataUtils.getMD5() + "&uid=" + DataUtils.getUid());
                bundle.putInt("type", 1);
                startActivity(DayStudyActivity.class, bundle);
            }
        });

        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
