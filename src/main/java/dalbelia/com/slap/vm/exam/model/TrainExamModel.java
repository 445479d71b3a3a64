/*
 * Starts a new simulated exam on the server and keeps the returned assignment id, schedule id and
 * attempt count for the caller. goToMatchTestNew posts the request, shows a loading dialog while
 * it runs, and on result 1 stores the three values and then calls trainData so the listener can
 * read them through the getters. Result 0 shows the server's message instead.
 */
package dalbelia.com.slap.vm.exam.model;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.MatchTestReq;
import dalbelia.com.slap.http.entity.MatchTestResp;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;

public class TrainExamModel extends BaseModel {

    /**
     * Public as well as exposed through getters and setters; goToMatchTestNew writes both from the
     * server response.
     */
    public int examScheduleId;
    public int assignId;
    //匹配模拟考试返回的考试次数
    private int testTimes;

    public int getTestTimes() {
        return testTimes;
    }

    public void setTestTimes(int testTimes) {
        this.testTimes = testTimes;
    }

    private TrainExamInterface trainExamInterface;

    public TrainExamModel(Context context, TrainExamInterface trainExamInterface) {
        super(context);
        this.trainExamInterface = trainExamInterface;
    }

    public int getExamScheduleId() {
        return examScheduleId;
    }

    public void setExamScheduleId(int examScheduleId) {
        this.examScheduleId = examScheduleId;
    }

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    /**
     * Leaves trainExamInterface null, so a successful goToMatchTestNew would reach a null
     * listener; use the two-argument constructor when that call is made.
     */
    public TrainExamModel(Context context) {
        super(context);
    }


    /**
     * 新模拟考试
     */
    public void goToMatchTestNew(int matchTestId, int testType, String arrangeTrainId) {
        MatchTestReq req = new MatchTestReq();
        req.setUid(DataUtils.getUid());
        req.setExamId(matchTestId);
        req.setType(testType);
        req.setArrangeId(arrangeTrainId);
        sendPost("https://www.exam-portal.example/appExam/gotoMatchTestNew.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                MatchTestResp resp = parseObject(content, MatchTestResp.class);
                if (resp != null) {
                    // Result 1 stores the three values before trainData fires; result 0 shows the
                    // server's message; any other result, or a null parse, changes nothing and
                    // only the dialog is dismissed.
                    if (resp.getResult() == 1) {
                        setAssignId(resp.getAssignId());
                        setExamScheduleId(resp.getExamScheduleId());
                        setTestTimes(resp.getTestTimes());
                        trainExamInterface.trainData();
                    } else if (resp.getResult() == 0) {
                        BaseToast.showToast(context, resp.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    public interface TrainExamInterface {
        void trainData();
    }
}
