/*
 * Loads the department list for a given tid and sub-company, keeps it in deptList and notifies the
 * listener. It can also serialize that list to JSON text. A loading dialog is shown when the
 * request starts and dismissed when it finishes. Callers read the result either as beans through
 * getDeptList or as a JSON string through getDept.
 */
package dalbelia.com.slap.vm.manage;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.HttpConstant;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.UserDeptListReq;
import dalbelia.com.slap.http.entity.UserDeptListResp;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构：部门列表
 */
public class ManageModel extends BaseModel {

    /**
     * Replaced in place on each successful load and shared by reference through getDeptList.
     */
    private List<UserDeptListResp.DataBean> deptList = new ArrayList<>();
    private ManageInterface manageInterface;

    public ManageModel(Context context, ManageInterface manageInterface) {
        super(context);
        this.manageInterface = manageInterface;
    }

    public interface ManageInterface {
        void deptData();
    }

    public List<UserDeptListResp.DataBean> getDeptList() {
        return deptList;
    }

    /**
     * 部门列表的 JSON 文本，供组织机构网页读取
     */
    public String getDept() {
        // Serializes whatever is loaded at the moment of the call; before any successful load this
        // is an empty JSON array, "[]".
        return JSON.toJSONString(deptList);
    }

    /**
     * 用户列表部门
     */
    public void userDeptList(String tid, String subCompanyId) {
        UserDeptListReq req = new UserDeptListReq();
        req.setUid(DataUtils.getUid());
        req.setTid(tid);
        req.setSubCompanyId(subCompanyId);
        sendPost(HttpConstant.USER_DEPT_LIST, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Paired with the dismiss in onFinish, so the dialog covers the whole request.
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                UserDeptListResp resp = parseObject(data, UserDeptListResp.class);
                if (resp != null && resp.getResult() == 1) {
                    deptList.clear();
                    deptList.addAll(resp.getData());
                    manageInterface.deptData();
                } else if (resp != null) {
                    showToast(resp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }
}
