/*
 * Wraps the two server calls around studying a courseware and reports results through
 * VideoDataInterface. beforeLearnWare posts the ware details with the stored user id and shows the
 * loading dialog until the request finishes. It reports result 1 as onSuccess(1), result 2 as
 * PlanTimeOut with the server message, and any other result as a toast. afterLearnWare posts the
 * played and total time without a dialog, and only a finished ware becomes onSuccess(2).
 */
package dalbelia.com.slap.vm.classify.model;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.HttpConstant;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.AfterLearnWareReq;
import dalbelia.com.slap.http.entity.BeforeLearnWareReq;
import dalbelia.com.slap.http.entity.LearnWareResp;
import dalbelia.com.slap.utils.DataUtils;

/**
 * 课件学习业务类：开始学习前检查，学习中与结束时上传进度
 */

public class VideoModel extends BaseModel {

    private static final int PLAN_TIME_OUT = 2;//学习计划已过期

    private VideoDataInterface videoDataInterface;

    public VideoModel(Context context, VideoDataInterface videoDataInterface) {
        super(context);
        this.videoDataInterface = videoDataInterface;
    }

    /**
     * 开始学习课件
     *
     * @param courseId     代码功能：课程ID
     * @param sectionId    代码功能：章节ID
     * @param wareId       代码功能：课件ID
     * @param wareType     代码功能：课件类型
     * @param source       代码功能：来源类型
     * @param relationId   代码功能：关联id
     * @param relationName 代码功能：关联名称
     */
    public void beforeLearnWare(int courseId, int sectionId, int wareId, int wareType, int source, String relationId, String relationName) {
        BeforeLearnWareReq req = new BeforeLearnWareReq();
        req.setUid(DataUtils.getUid());
        req.setCourseId(courseId);
        req.setSectionId(sectionId);
        req.setWareId(wareId);
        req.setWareType(wareType);
        req.setSource(source);
        req.setRelationId(relationId);
        req.setRelationName(relationName);
        sendPost(HttpConstant.BEFORE_LEARN_WARE, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                LearnWareResp resp = parseObject(content, LearnWareResp.class);
                // When parseObject yields null, neither a callback nor a toast happens, so a
                // listener waiting on this call hears nothing.
                if (resp == null) {
                    return;
                }
                if (resp.getResult() == 1) {
                    videoDataInterface.onSuccess(1);
                } else if (resp.getResult() == PLAN_TIME_OUT) {
                    videoDataInterface.PlanTimeOut(resp.getMsg());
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
     * 上传课件学习进度，课件学完时回调 onSuccess(2)，其余情况回调 onFailure(1)
     *
     * @param learnTime 代码功能：已播放时长
     * @param totalTime 代码功能：总时长
     */
    public void afterLearnWare(int courseId, int wareId, int wareType, String learnTime, String totalTime, int sectionId, int source, String relationId, String relationName) {
        // learnTime and totalTime are sent as the strings given, with no conversion here.
        AfterLearnWareReq req = new AfterLearnWareReq();
        req.setUid(DataUtils.getUid());
        req.setCourseId(courseId);
        req.setWareId(wareId);
        req.setWareType(wareType);
        req.setLearnTime(learnTime);
        req.setTotalTime(totalTime);
        req.setSectionId(sectionId);
        req.setSource(source);
        req.setRelationId(relationId);
        req.setRelationName(relationName);
        sendPost(HttpConstant.AFTER_LEARN_WARE, req, new HttpHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                LearnWareResp resp = parseObject(content, LearnWareResp.class);
                // Counts as done only when result is 1 and isFinish is 1. For example, result 1
                // with isFinish 0 still reports onFailure(1), and so does a null parse.
                if (resp != null && resp.getResult() == 1 && resp.getIsFinish() == 1) {
                    videoDataInterface.onSuccess(2);
                } else {
                    videoDataInterface.onFailure(1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
                // A request failure reports the same onFailure(1) as an unfinished ware, so
                // listeners cannot tell the two apart.
                videoDataInterface.onFailure(1);
            }
        });
    }

    /**
     * 课件学习业务接口
     */
    public interface VideoDataInterface {
        /**
         * type is 1 after beforeLearnWare succeeds and 2 after afterLearnWare reports a finished
         * ware. This class always passes 1 to onFailure.
         */
        void onSuccess(int type);

        void onFailure(int type);

        void PlanTimeOut(String msg);
    }
}
