/*
 * Fetches and deletes the user's wrong-answer records over HTTP POST for two categories, practice
 * questions and mock exams. Each method builds a request carrying the uid from DataUtils, shows
 * the shared loading dialog in onStart and dismisses it in onFinish. List fetches replace
 * analogData or testData with the parsed records and then notify the ErrorInterface. Deletes
 * notify it only when the response result is 1. Callers read the refreshed lists through
 * getAnalogData and getTestData from inside those callbacks.
 */
package dalbelia.com.slap.vm.error;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.DeleteWrongAnalogReq;
import dalbelia.com.slap.http.entity.DeleteWrongTestReq;
import dalbelia.com.slap.http.entity.ErrorListReq;
import dalbelia.com.slap.http.entity.ErrorListResp;
import dalbelia.com.slap.http.entity.WrongDetailReq;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ErrorListModel extends BaseModel {
    /**
     * Receives a call after each successful list load or accepted delete; only the two-argument
     * constructor sets it.
     */
    private ErrorInterface errorInterface ;
    public ErrorListModel(Context context, ErrorInterface errorInterface) {
        super(context);
        this.errorInterface = errorInterface ;
        // Both lists are created once and reused; fetches clear and refill them, so a caller
        // holding a reference sees the new contents.
        analogData = new ArrayList<>();
        testData = new ArrayList<>();
    }
    //模拟考试数据
    private List<ErrorListResp.DataBean> analogData;
    //我的试题数据
    private List<ErrorListResp.DataBean> testData;

    /**
     * Returns the live list, not a copy; each successful mock exam fetch clears and refills it.
     */
    public List<ErrorListResp.DataBean> getAnalogData() {
        return analogData;
    }

    public List<ErrorListResp.DataBean> getTestData() {
        return testData;
    }

    /**
     * Leaves errorInterface, analogData and testData unset, so the instance fits only calls that
     * never touch them, such as getExerciseWrongDetail.
     */
    public ErrorListModel(Context context) {
        super(context);

    }
    /**
     * The callbacks carry no data: each signals that the matching list was replaced or that a
     * delete was accepted.
     */
    public interface ErrorInterface {
        public void getAnalogData();
        public void getTestData();
        public void deleteAnalog();
        public void deleteTest();
    }

    /**
     * 获取错题卡记录-我的试题
     */
    public void getExerciseWrongCard(int pageIndex,int pageSize) {
        // page and pageSize are sent as given; ErrorListActivity keeps page at 1 and grows
        // pageSize for load more.
        ErrorListReq errorListReq = new ErrorListReq();
        errorListReq.setUid(DataUtils.getUid());
        errorListReq.setPage(pageIndex);
        errorListReq.setPageSize(pageSize);
        sendPost("https://www.exam-service.example/appExercise/getExerciseWrongCard.action", errorListReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                ErrorListResp errorListResp = parseObject(content, ErrorListResp.class);
                // A null parse result is ignored, with no toast and no callback.
                if (errorListResp != null) {
                    // An empty result only shows a toast: testData and the activity keep their
                    // previous rows, and no callback fires to finish a pull animation.
                    if (errorListResp.getData().size()<=0){
                        BaseToast.showToast(context,"没有错题！");
                        return ;
                    }

                    // Replaced rather than appended, because a larger pageSize from page 1 already
                    // includes the earlier rows.
                    testData.clear();
                    testData.addAll(errorListResp.getData());
                    errorInterface.getTestData();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg, Throwable t) {
                // Failures get only HttpHandler's default handling; no callback fires, so the
                // lists keep their previous contents.
                super.onFailure(statusCode, error_msg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取错题卡记录-模拟考试
     */
    public void getSimulateWrongCard(int pageIndex,int pageSize) {
        ErrorListReq errorListReq = new ErrorListReq();
        errorListReq.setUid(DataUtils.getUid());
        errorListReq.setPage(pageIndex);
        errorListReq.setPageSize(pageSize);
        sendPost("https://www.exam-service.example/appExercise/getSimulateWrongCard.action", errorListReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                ErrorListResp errorListResp = parseObject(content, ErrorListResp.class);
                if (errorListResp != null) {
                    // Same empty-result rule as the practice fetch: a toast only, and analogData
                    // is kept.
                    if (errorListResp.getData().size()<=0){
                        BaseToast.showToast(context,"没有错题！");
                        return ;
                    }

                    analogData.clear();
                    analogData.addAll(errorListResp.getData());
                    // The activity copies analogData during this call, so the list must already be
                    // refilled at this point.
                    errorInterface.getAnalogData();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg, Throwable t) {
                super.onFailure(statusCode, error_msg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取错题卡记录-我的试题-详情
     */
    public void getExerciseWrongDetail(int wrongId) {
        WrongDetailReq wrongDetailReq = new WrongDetailReq();
        wrongDetailReq.setUid(DataUtils.getUid());
        wrongDetailReq.setWrongId(wrongId);
        // The request is sent but the response body is not parsed; the loading dialog is the only
        // visible effect.
        sendPost("https://www.exam-service.example/appExercise/getExerciseWrongDetail.action", wrongDetailReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
            }

            @Override
            public void onFailure(int statusCode, String error_msg, Throwable t) {
                super.onFailure(statusCode, error_msg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 删除我的错题卡记录-模拟考试
     */
    public void deleteWrongCard(int wrongId, int answerId) {
        DeleteWrongAnalogReq delectWrongAnalogReq = new DeleteWrongAnalogReq();
        delectWrongAnalogReq.setUid(DataUtils.getUid());
        delectWrongAnalogReq.setWrongId(wrongId);
        // Mock exam deletes identify the row by both wrong id and answer id, while the practice
        // delete sends only the wrong id.
        delectWrongAnalogReq.setAnswerId(answerId);
        sendPost("https://www.exam-service.example/appExercise/deleteWrongCard.action", delectWrongAnalogReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse != null) {
                    // Only result 1 counts as success, and the callback then lets the activity
                    // drop the remembered row. Any other value shows a removal-failed toast and
                    // leaves the lists as they were.
                    if (commonResponse.getResult() == 1) {
                        errorInterface.deleteAnalog();
                    } else {
                        BaseToast.showToast(context, "移除失败！");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg, Throwable t) {
                super.onFailure(statusCode, error_msg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 删除我的错题卡记录-我的试题
     */
    public void deleteWrongTest(int wrongId) {
        DeleteWrongTestReq deleteWrongTestReq = new DeleteWrongTestReq();
        deleteWrongTestReq.setUid(DataUtils.getUid());
        deleteWrongTestReq.setWrongId(wrongId);
        // Practice deletes use a separate action from mock exam deletes.
        sendPost("https://www.exam-service.example/appExercise/deleteWrongCard2.action", deleteWrongTestReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse != null) {
                    // As with the mock exam delete, only result 1 triggers deleteTest; a null
                    // parse result does nothing.
                    if (commonResponse.getResult() == 1) {
                        errorInterface.deleteTest();
                    } else {
                        BaseToast.showToast(context, "移除失败！");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg, Throwable t) {
                super.onFailure(statusCode, error_msg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the dialog shown in onStart is always
                // hidden.
                httpLoadingDialog.dismiss();
            }
        });
    }
}
