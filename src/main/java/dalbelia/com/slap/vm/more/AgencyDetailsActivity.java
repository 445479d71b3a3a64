/*
 * Shows one pending approval task and lets the user approve or reject it through HTTP form posts.
 * initData reads the task id and avatar path from the bundle, loads the avatar, and calls
 * taskDetails. taskDetails fills the header views, loads the detail page into the web view, and
 * stores nodeId, nodeType and taskType for the approve button. Approving either submits at once
 * when nodeType is "end", or first fetches candidate approvers and shows AgencyPassDialog.
 * Rejecting opens AddAgencySuggestionDialog, and both dialogs finish through approvaltask, which
 * closes the screen on success. initBoot must run before initData because initData uses
 * imageLoader.
 */
package dalbelia.com.slap.vm.more;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.AgencyFlowAdapter;
import dalbelia.com.slap.base.CommonActivity;
import dalbelia.com.slap.http.entity.AuditNodeListResp;
import dalbelia.com.slap.http.entity.agency.AgencyDetailsResp;
import dalbelia.com.slap.http.entity.agency.AgencyPeopleResp;
import dalbelia.com.slap.http.ok.CallBackUtil;
import dalbelia.com.slap.http.ok.OkhttpUtil;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.ImageOptions;
import dalbelia.com.slap.utils.rbar.RxBarTool;
import dalbelia.com.slap.widget.AddAgencySuggestionDialog;
import dalbelia.com.slap.widget.AgencyPassDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.JsonUtils;

import com.joooonho.SelectableRoundedImageView;
import com.just.agentweb.AgentWebView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AgencyDetailsActivity extends CommonActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.cv_heard)
    SelectableRoundedImageView cvHeard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work_number)
    TextView tvWorkNumber;
    @BindView(R.id.ly_name)
    LinearLayout lyName;
    @BindView(R.id.tv_work_department)
    TextView tvWorkDepartment;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_djxq)
    TextView tvDjxq;
    @BindView(R.id.tv_splc)
    TextView tvSplc;
    @BindView(R.id.ag_webView)
    AgentWebView agWebView;
    @BindView(R.id.lv_flow)
    ListView lvFlow;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.iv_yes)
    ImageView ivYes;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    private ImageLoader imageLoader;
    /**
     * Set from the bundle in initData and then sent as taskMainId to taskDetails, getAuditNodeList
     * and approvaltask.
     */
    private String taskMainId = "";
    private String headPath = "";
    /**
     * Computed once when the activity is constructed. It starts with '&', so it is appended to the
     * detail URL as extra query parameters after the task's own path.
     */
    private String code = "&domain=" + DataUtils.getDomain() + "&codon=" + DataUtils.getMD5() +
            "&uid=" + DataUtils.getUid();
    /**
     * nodeId, nodeType and taskType stay at their initial values until taskDetails succeeds. With
     * nodeType still "", the approve button matches neither branch and does nothing.
     */
    private String nodeId;
    private String nodeType = "";
    private int taskType;
    private AgencyFlowAdapter agencyFlowAdapter;
    private AddAgencySuggestionDialog addNotPassDialog;
    private AgencyPassDialog agencyPassDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_details);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initBoot() {
        imageLoader = ImageLoader.getInstance();
        // Both dialogs only collect input. Their commit callbacks decide which approvaltask
        // arguments are sent.
        addNotPassDialog = new AddAgencySuggestionDialog(activity, 2);
        addNotPassDialog.setCommitInterface(new AddAgencySuggestionDialog.CommitInterface() {
            @Override
            public void commit(int type, String content) {
                // A rejection sends apprOpt "2" with the typed text as apprOption and an empty
                // approver.
                approvaltask(taskMainId, "2", "", content);
            }
        });
        agencyPassDialog = new AgencyPassDialog(activity);
        agencyPassDialog.setCommitInterface(new AgencyPassDialog.CommitInterface() {
            @Override
            public void commit(String content) {
                // An approval sends apprOpt "1". The dialog's result goes in taskApprUser and the
                // opinion is left empty.
                approvaltask(taskMainId, "1", content, "");
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        RxBarTool.setStatusBarColor(activity, R.color.color_2282be);
        tvTitle.setText("我的代办");
        // The bundle must carry "task_main_id" and "image". If either key is missing, the field
        // becomes null, replacing the "" default.
        taskMainId = bundle.getString("task_main_id");
        headPath = bundle.getString("image");
        // The image path from the bundle is appended to a fixed host. On success the bitmap is
        // also set on cvHeard directly; the other listener callbacks do nothing.
        imageLoader.displayImage("http://file.app.example" + headPath, cvHeard, ImageOptions.getUserIconOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                cvHeard.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        taskDetails(taskMainId);
    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "end" means no further approver is needed, so the task is approved immediately
                // with empty approver and opinion. "process" first loads candidates via
                // getApprPerson, which then opens the pass dialog. Any other value is ignored.
                if (nodeType.equals("end")) {
                    approvaltask(taskMainId, "1", "", "");
                } else if (nodeType.equals("process")) {
                    getApprPerson(nodeId, taskType);
                }
            }
        });
        ivNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNotPassDialog.show();
            }
        });
    }

    @OnClick({R.id.tv_djxq, R.id.tv_splc})
    public void onViewClicked(View view) {
        // Acts as a two-tab switch. setNomal resets both tabs, then the clicked one is highlighted
        // and its panel shown while the other panel is hidden.
        switch (view.getId()) {
            case R.id.tv_djxq:
                setNomal();
                tvDjxq.setBackgroundColor(Color.parseColor("#579DE1"));
                tvDjxq.setTextColor(Color.parseColor("#ffffff"));
                lvFlow.setVisibility(View.GONE);
                agWebView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_splc:
                setNomal();
                tvSplc.setBackgroundColor(Color.parseColor("#579DE1"));
                tvSplc.setTextColor(Color.parseColor("#ffffff"));
                agWebView.setVisibility(View.GONE);
                lvFlow.setVisibility(View.VISIBLE);
                // The flow list is requested again each time this tab is chosen, so it always
                // reflects the server's current state.
                getAuditNodeList(taskMainId);
                break;
        }
    }

    /**
     * Puts both tab labels back into their unselected text and background colours before one is
     * highlighted.
     */
    public void setNomal() {
        tvDjxq.setTextColor(Color.parseColor("#606060"));
        tvSplc.setTextColor(Color.parseColor("#606060"));
        tvDjxq.setBackgroundColor(Color.parseColor("#ffffff"));
        tvSplc.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * 登记详情接口
     */
    public void taskDetails(String taskMainId) {
        // Every request in this class sends the same domain, codon and uid fields from DataUtils
        // plus its own task-specific keys.
        Map<String, String> map = new HashMap<>();
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        map.put("uid", "" + DataUtils.getUid());
        map.put("taskMainId", taskMainId);
        // The loading dialog is dismissed in both onFailure and onResponse, before any parsing, so
        // a malformed body cannot leave it on screen.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost("https://www.app.example/appWorkFlowAppr/getTaskDetail.action", map, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                try {
                    JSONObject trainJson = new JSONObject(response);
                    String reason = trainJson.optString("msg");
                    // optInt returns 0 and optString returns "" when a key is absent, so a body
                    // without "result" counts as a failure and shows the "msg" text, possibly
                    // empty.
                    int resultCode = trainJson.optInt("result");
                    if (resultCode == 1) {
                        AgencyDetailsResp agencyDetailsResp = JsonUtils.parseObject(response, AgencyDetailsResp.class);
                        tvName.setText(agencyDetailsResp.getTaskMain().getDecName());
                        tvWorkNumber.setText("员工号：" + agencyDetailsResp.getTaskMain().getDecUser());
                        tvWorkDepartment.setText(agencyDetailsResp.getTaskMain().getDecDeptName());
                        // taskType values 0, 1 and 2 each map to a label. Any other value leaves
                        // tvTaskType with whatever text it already had.
                        if (agencyDetailsResp.getTaskMain().getTaskType() == 0)
                            tvTaskType.setText("培训需求");
                        else if (agencyDetailsResp.getTaskMain().getTaskType() == 1)
                            tvTaskType.setText("计划内培训");
                        else if (agencyDetailsResp.getTaskMain().getTaskType() == 2)
                            tvTaskType.setText("计划外培训");

                        tvDjbh.setText(agencyDetailsResp.getTaskMain().getTaskNum());
                        tvCommitTime.setText(agencyDetailsResp.getTaskMain().getTaskStart());
                        // The page URL is the base host, then the server-supplied detail path,
                        // then the code query string. For example, a path "a.jsp?id=5" becomes
                        // base + "a.jsp?id=5&domain=…&codon=…&uid=…".
                        agWebView.loadUrl("https://www.app.example/" + agencyDetailsResp.getTaskMain().getTaskDetail() + code);
                        // These three values are what the approve button's branching and
                        // getApprPerson rely on later. They are only assigned when the result code
                        // is 1.
                        nodeId = agencyDetailsResp.getCurrentNode().getId() + "";
                        nodeType = agencyDetailsResp.getNodeType();
                        taskType = agencyDetailsResp.getTaskMain().getTaskType();
                    } else {
                        showToast(reason);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 审批流程接口
     */
    public void getAuditNodeList(String taskMainId) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        map.put("uid", "" + DataUtils.getUid());
        map.put("taskMainId", taskMainId);
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost("https://www.app.example/appWorkFlowAppr/getAuditNodeList.action", map, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                try {
                    JSONObject trainJson = new JSONObject(response);
                    String reason = trainJson.optString("msg");
                    int resultCode = trainJson.optInt("result");
                    if (resultCode == 1) {
                        AuditNodeListResp auditNodeListResp = JsonUtils.parseObject(response, AuditNodeListResp.class);
                        // A new adapter is built on every response, replacing the list rather than
                        // appending to it.
                        agencyFlowAdapter = new AgencyFlowAdapter(activity, auditNodeListResp.getAllWorkFlowList());
                        lvFlow.setAdapter(agencyFlowAdapter);
                    } else {
                        showToast(reason);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 审批流程联系人列表接口
     */
    public void getApprPerson(String nodeId, int taskType) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        map.put("uid", "" + DataUtils.getUid());
        map.put("nodeId", nodeId);
        // taskType is sent as its decimal text. For example, 1 becomes "1".
        map.put("taskType", taskType + "");
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost("https://www.app.example/appWorkFlowAppr/getApprPerson.action", map, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                try {
                    JSONObject trainJson = new JSONObject(response);
                    String reason = trainJson.optString("msg");
                    int resultCode = trainJson.optInt("result");
                    if (resultCode == 1) {
                        AgencyPeopleResp agencyPeopleResp = JsonUtils.parseObject(response, AgencyPeopleResp.class);
                        // The candidate list is given to the dialog before it is shown. The
                        // dialog's commit then calls approvaltask with type "1".
                        agencyPassDialog.setData(agencyPeopleResp.getData());
                        agencyPassDialog.show();
                    } else {
                        showToast(reason);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 审批提交接口（通过或不通过）
     */
    public void approvaltask(String taskMainId, String optType, String taskApprUser, String apprOption) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        map.put("uid", "" + DataUtils.getUid());
        map.put("taskMainId", taskMainId);
        map.put("apprOpt", optType);
        // Callers pass "" for whichever of taskApprUser and apprOption does not apply, so both
        // keys are always present in the form.
        map.put("taskApprUser", taskApprUser);
        map.put("apprOption", apprOption);
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost("https://www.app.example/appWorkFlowAppr/approvalTask.action", map, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                try {
                    JSONObject trainJson = new JSONObject(response);
                    String reason = trainJson.optString("msg");
                    int resultCode = trainJson.optInt("result");
                    // On success the server message is shown and the screen closes. On failure the
                    // message is shown and the user stays on this screen.
                    if (resultCode == 1) {
                        showToast(reason);
                        finish();
                    } else {
                        showToast(reason);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
