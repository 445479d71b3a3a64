/*
 * Loads the user's course list for one study state, and removes a course on the server. Both
 * requests carry the uid from DataUtils, show the loading dialog on start and dismiss it on
 * finish. The list listener is fixed at construction, while the removal listener is set separately
 * and must be present before a removal succeeds. A successful removal leaves myStudyDataList
 * unchanged, so the list is refreshed only by calling getMyStudyList again.
 */
package dalbelia.com.slap.vm.study;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpConstant;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.MyStudyReq;
import dalbelia.com.slap.http.entity.MyStudyResp;
import dalbelia.com.slap.http.entity.UnCollectReq;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学习业务类
 */

public class StudyModel extends BaseModel {

    /**
     * Replaced in place on each successful load and shared with callers through the getter.
     */
    private List<MyStudyResp.DataListBean> myStudyDataList = new ArrayList<>();
    private StudyListInterface studyListInterface;
    /**
     * Null until setCancelStudyInterface is called, yet cancelStudy's success path calls it
     * without a check.
     */
    private CancelStudyInterface cancelStudyInterface;

    public StudyModel(Context context, StudyListInterface studyListInterface) {
        super(context);
        this.studyListInterface = studyListInterface;
    }

    public List<MyStudyResp.DataListBean> getMyStudyDataList() {
        return myStudyDataList;
    }

    /**
     * Needed only by callers that use cancelStudy; it must be set before a removal can succeed.
     */
    public void setCancelStudyInterface(CancelStudyInterface cancelStudyInterface) {
        this.cancelStudyInterface = cancelStudyInterface;
    }

    /**
     * 获取我的学习课程
     *
     * @param type 代码功能：1 学习中 2 已学完
     */
    public void getMyStudyList(int type) {
        MyStudyReq req = new MyStudyReq();
        req.setUid(DataUtils.getUid());
        req.setType(type);
        sendPost(HttpConstant.GET_MY_STUDYED_COURSE_LIST, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                MyStudyResp resp = parseObject(content, MyStudyResp.class);
                // Any other result, or an unparseable body, leaves the list untouched, shows no
                // toast and calls no listener.
                if (resp != null && resp.getResult() == 1) {
                    myStudyDataList.clear();
                    myStudyDataList.addAll(resp.getDataList());
                    studyListInterface.studyData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 移除学习课程
     *
     * @param courseId 代码功能：课程ID
     */
    public void cancelStudy(int courseId) {
        UnCollectReq req = new UnCollectReq();
        req.setUid(DataUtils.getUid());
        req.setCourseId(courseId);
        sendPost(HttpConstant.CANCEL_STUDY, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse resp = parseObject(content, CommonResponse.class);
                // An unparseable body ends here with no toast and no callback.
                if (resp == null) {
                    return;
                }
                // Result 1 triggers the removal callback; any other value shows the server message
                // instead.
                if (resp.getResult() == 1) {
                    cancelStudyInterface.cancelStudy();
                } else {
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

    /**
     * 学习列表业务接口
     */
    public interface StudyListInterface {
        void studyData();
    }

    /**
     * 移除学习业务接口
     */
    public interface CancelStudyInterface {
        void cancelStudy();
    }
}
