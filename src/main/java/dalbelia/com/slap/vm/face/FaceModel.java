/*
 * Sends exam face-recognition requests to the server and reports outcomes through listener
 * interfaces stored on the model. Each request method builds a request entity and posts it with
 * sendPost from BaseModel. It shows the shared httpLoadingDialog when the request starts and
 * dismisses it when it finishes. Parsed responses go to whichever listener was registered through
 * the setters before the call; if that listener is still null, the outcome is silently dropped.
 */
package dalbelia.com.slap.vm.face;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.FaceCheckReq;
import dalbelia.com.slap.http.entity.NeedFaceVerifyReq;
import dalbelia.com.slap.http.entity.NeedFaceVerifyResp;

/**
 * Discription：考试人脸识别
 */

public class FaceModel extends BaseModel {

    private UpLoadPicInterface upLoadPicInterface;
    /**
     * Receives the outcome of faceCheck; this class only ever calls onCheckSuccess, and server
     * rejections go to a toast instead.
     */
    private CheckFaceInterface checkFaceInterface;
    private NeedFaceVerifyInterface needFaceVerifyInterface;
    private UserFacePicInterface userFacePicInterface;

    public FaceModel(Context context) {
        super(context);
    }


    public void setNeedFaceVerifyInterface(NeedFaceVerifyInterface needFaceVerifyInterface) {
        this.needFaceVerifyInterface = needFaceVerifyInterface;
    }

    public void setUpLoadPicInterface(UpLoadPicInterface upLoadPicInterface) {
        this.upLoadPicInterface = upLoadPicInterface;
    }

    public void setCheckFaceInterface(CheckFaceInterface checkFaceInterface) {
        this.checkFaceInterface = checkFaceInterface;
    }

    public void setUserFacePicInterface(UserFacePicInterface userFacePicInterface) {
        this.userFacePicInterface = userFacePicInterface;
    }

    /**
     * 比对考生照片和学生个人照片
     */
    public void faceCheck(String idCard, String name, String relation, int relationId, String baseStr) {
        // All five arguments are copied into the request unchanged and nothing is validated here,
        // so empty values reach the server as they are.
        FaceCheckReq req = new FaceCheckReq();
        req.setRelationId(relationId);
        req.setBaseStr(baseStr);
        req.setIdCard(idCard);
        req.setName(name);
        req.setRelation(relation);
        sendPost("https://www.training.example/appFaceMatch/matchCode.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Paired with the dismiss in onFinish; removing either one leaves the loading
                // dialog out of step with the request.
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                // Only result 1 reaches the listener; any other value, for example 0, shows the
                // server's msg as a toast and notifies no listener.
                if (commonResponse.getResult() == 1) {
                    if (checkFaceInterface != null) {
                        checkFaceInterface.onCheckSuccess();
                    }
                } else {
                    showToast(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }


    /**
     * 判断是否上传人脸验证
     */
    public void needFaceVerify(String relation, int relationId) {
        // relation and relationId identify the record being asked about; the server answers with a
        // verifyResult code.
        NeedFaceVerifyReq req = new NeedFaceVerifyReq();
        req.setRelation(relation);
        req.setRelationId(relationId);
        sendPost("https://www.training.example/appFaceMatch/needFaceVerify.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                NeedFaceVerifyResp commonResponse = parseObject(content, NeedFaceVerifyResp.class);
                // verifyResult 1 and 2 are passed through unchanged to result(); any other code,
                // for example 0, ends the request with neither a callback nor a toast.
                if (commonResponse.getVerifyResult() == 1) {
                    if (needFaceVerifyInterface != null) {
                        needFaceVerifyInterface.result(1);
                    }
                } else if (commonResponse.getVerifyResult() == 2) {
                    if (needFaceVerifyInterface != null) {
                        needFaceVerifyInterface.result(2);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }


    /**
     * Implemented by the caller of faceCheck; of its three methods, only onCheckSuccess is called
     * from this model.
     */
    public interface CheckFaceInterface {
        void onCheckSuccess();

        void onCheckFailed(String msg);

        void onNoPic();
    }

    public interface UpLoadPicInterface {
        void result();
    }

    /**
     * Receives 1 or 2 from needFaceVerify, the only two codes this model forwards.
     */
    public interface NeedFaceVerifyInterface {
        void result(int result);
    }

    public interface UserFacePicInterface {
        void result(int result, String urlpic);
    }

}
