/*
 * Fetches exam data for the current user with HTTP POST requests through BaseModel.sendPost. Each
 * successful response is stored in this model's fields, and then the single examData callback
 * fires; the listener reads the results back through the getters. Each request shows
 * httpLoadingDialog in onStart and dismisses it in onFinish, except uploads started with show set
 * to false. The two lists are created once and refilled in place, so references handed out by the
 * getters stay current. Uploads report to a separate UpLoadInterface listener, which only the
 * three-argument constructor supplies.
 */
package dalbelia.com.slap.vm.exam.model;

import android.content.Context;
import android.graphics.Bitmap;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpConstant;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.ExamBeforeInfoReq;
import dalbelia.com.slap.http.entity.ExamBeforeInfoResp;
import dalbelia.com.slap.http.entity.ExamStatusReq;
import dalbelia.com.slap.http.entity.ExamStatusResp;
import dalbelia.com.slap.http.entity.GoSectionExamReq;
import dalbelia.com.slap.http.entity.GoSectionExamResp;
import dalbelia.com.slap.http.entity.MyExamReq;
import dalbelia.com.slap.http.entity.MyExamResp;
import dalbelia.com.slap.http.entity.SimulateExamReq;
import dalbelia.com.slap.http.entity.SimulateExamResp;
import dalbelia.com.slap.http.entity.UploadExamImgReq;
import dalbelia.com.slap.utils.AppUtils;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamModel extends BaseModel {
    private MyExamResp examResp;
    private ExamBeforeInfoResp examBeforeInfoResp;
    /**
     * Stays -1 until a checkExamStatus response with result 1 arrives; a failed or rejected check
     * leaves the previous value in place.
     */
    private int status = -1;
    private int examRecordId;//轮播考试返回的考试记录id
    private int assignId;//轮播考试返回的考试id
    /**
     * Created once in each constructor and refilled in place by getMyExam, so a list reference
     * taken from getDataList sees new pages without being fetched again.
     */
    private List<MyExamResp.DataListBean> dataList;
    private List<SimulateExamResp.DataListBean> simulateExamList;
    /**
     * Shared by every request in this class; examData carries no arguments, so the listener must
     * know which request it started and read the matching getter.
     */
    private MyExamInterface examInterface;
    /**
     * Only set by the three-argument constructor; uploadExamImage reaches it on a result of 1, so
     * a model built with the two-argument constructor must not upload.
     */
    private UpLoadInterface upLoadInterface;

    public MyExamResp getExamResp() {
        return examResp;
    }

    public ExamBeforeInfoResp getExamBeforeInfoResp() {
        return examBeforeInfoResp;
    }

    public void setExamBeforeInfoResp(ExamBeforeInfoResp examBeforeInfoResp) {
        this.examBeforeInfoResp = examBeforeInfoResp;
    }

    public List<MyExamResp.DataListBean> getDataList() {
        return dataList;
    }

    public List<SimulateExamResp.DataListBean> getSimulateExamList() {
        return simulateExamList;
    }

    public int getExamRecordId() {
        return examRecordId;
    }

    public void setExamRecordId(int examRecordId) {
        this.examRecordId = examRecordId;
    }

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ExamModel(Context context, MyExamInterface examInterface) {
        super(context);
        this.examInterface = examInterface;
        dataList = new ArrayList<>();
        simulateExamList = new ArrayList<>();
    }

    public ExamModel(Context context, MyExamInterface examInterface, UpLoadInterface upLoadInterface) {
        super(context);
        this.examInterface = examInterface;
        this.upLoadInterface = upLoadInterface;
        dataList = new ArrayList<>();
        simulateExamList = new ArrayList<>();
    }

    /**
     * Loads one page of the user's exams of the given type; the uid comes from DataUtils rather
     * than a parameter. On result 1 the previous contents are replaced, not appended, so
     * requesting pageIdex 1, then 2, then 3 leaves only page 3 in dataList.
     */
    public void getMyExam(int type, int pageIdex, int pageSize) {
        MyExamReq req = new MyExamReq();
        req.setUid(DataUtils.getUid());
        req.setType(type);
        req.setPageIndex(pageIdex);
        req.setPageSize(pageSize);
        sendPost("https://www.exam-portal.example/appExam/getSearchExamList.action", req, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Stored before the result check, so getExamResp returns the latest response even
                // when result is not 1 and dataList was left unchanged.
                examResp = parseObject(content, MyExamResp.class);
                if (examResp.getResult() == 1) {
                    dataList.clear();
                    dataList.addAll(examResp.getDataList());
                    examInterface.examData();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                // Failures are left to HttpHandler; examInterface is not called, so the listener
                // gets no signal for a failed request.
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Pairs the show in onStart so the loading dialog does not stay on screen after
                // the request ends.
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the details for one exam assignment. Unlike the list calls, only a null parse is
     * rejected: any parsed response is stored and reported, whatever its result code.
     */
    public void getExamBeforeInfo(int assignId) {
        ExamBeforeInfoReq req = new ExamBeforeInfoReq();
        req.setExamAssignId(assignId);
        sendPost("https://www.exam-portal.example/appExam/getExamInfo.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                ExamBeforeInfoResp resp = parseObject(content, ExamBeforeInfoResp.class);
                if (resp != null) {
                    setExamBeforeInfoResp(resp);
                    examInterface.examData();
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

    /**
     * Same replace-on-success pattern as getMyExam, but for simulated exams and without a type
     * filter; a result other than 1 leaves simulateExamList untouched.
     */
    public void getSimulateExamList(int pageIndex, int pageSize) {
        SimulateExamReq req = new SimulateExamReq();
        req.setUid(DataUtils.getUid());
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        sendPost("https://www.exam-portal.example/appExam/getSimulateExamList.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                SimulateExamResp resp = parseObject(content, SimulateExamResp.class);
                if (resp.getResult() == 1) {
                    simulateExamList.clear();
                    simulateExamList.addAll(resp.getDataList());
                    examInterface.examData();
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

    /**
     * 检查考试状态
     *
     * @param id
     */
    public void checkExamStatus(int id) {
        ExamStatusReq req = new ExamStatusReq();
        req.setAssignId(id);
        sendPost("https://www.exam-portal.example/appExam/checkExamStatus.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                ExamStatusResp resp = parseObject(content, ExamStatusResp.class);
                // Both the null check and result 1 must pass before status changes; otherwise
                // status keeps its previous value, which is -1 if no check has succeeded yet.
                if (resp != null && resp.getResult() == 1) {
                    setStatus(resp.getStatus());
                    examInterface.examData();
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

    /**
     * 轮播考试
     *
     * @param courseId
     * @param sectionId
     * @param examId
     */
    public void goInSectionExam(int courseId, int sectionId, int examId) {
        GoSectionExamReq req = new GoSectionExamReq();
        req.setUid(DataUtils.getUid());
        req.setCourseId(courseId);
        req.setSectionId(sectionId);
        req.setExamId(examId);
        sendPost("https://www.exam-portal.example/appRes/goInSectionExam.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                GoSectionExamResp resp = parseObject(content, GoSectionExamResp.class);
                if (resp != null && resp.getResult() == 1) {
                    // Both ids are stored before examData fires, so the listener can read them
                    // from getAssignId and getExamRecordId inside its callback.
                    setAssignId(resp.getAssignId());
                    setExamRecordId(resp.getExamRecordId());
                    examInterface.examData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }
        });
    }


    /**
     * Sends the bitmap for the given exam assignment and order. The show flag lets the upload run
     * without the loading dialog; onStart and onFinish test the same flag so show and dismiss stay
     * paired, e.g. show false calls neither.
     */
    public void uploadExamImage(Bitmap bitmap, final int examAssignId, final int examOrder, final boolean show) {
        UploadExamImgReq req = new UploadExamImgReq();
        req.setUid(DataUtils.getUid());
        // The prefix turns the bare encoding from AppUtils into a data URI naming a JPEG image.
        req.setImageBase64("data:image/jpg;base64," + AppUtils.examPhotoToString(bitmap));
        req.setExamAssignId(examAssignId);
        req.setExamOrder(examOrder);
        sendPost(HttpConstant.UPlOAD_EXAM_IMAGE, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (show) {
                    httpLoadingDialog.show();
                }
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse response = parseObject(content, CommonResponse.class);
                // Only result 1 reaches upLoadInterface; any other result shows a retake-photo
                // toast and the listener is not told.
                if (response.getResult() == 1) {
                    upLoadInterface.upLoad();
                } else {
                    showToast("拍照失败请重新拍照");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (show) {
                    httpLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Callback with no payload; results are read back through the model's getters after it fires.
     */
    public interface MyExamInterface {
        void examData();
    }

    public interface UpLoadInterface {
        void upLoad();
    }
}
