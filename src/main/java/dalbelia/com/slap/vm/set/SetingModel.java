/*
 * Network model for the settings screens: it posts a password change or a version check through
 * BaseModel's sendPost and reports back through a callback interface. Which interface is set
 * depends on the constructor used. Each request shows the loading dialog in onStart and dismisses
 * it in onFinish. A successful version check is stored in data for the caller to read with getData
 * once upDate fires.
 */
package dalbelia.com.slap.vm.set;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.ChangePwdReq;
import dalbelia.com.slap.http.entity.UpDateResp;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;

public class SetingModel extends BaseModel {

    /**
     * Only the interface passed to the constructor is set; the other stays null, so one instance
     * serves either changePwd or versionUpdate.
     */
    private ChangeInterface changeInterface;
    private UpDateInterface upDateInterface;

    public SetingModel(Context context, ChangeInterface changeInterface) {
        super(context);
        this.changeInterface = changeInterface;
    }

    public SetingModel(Context context, UpDateInterface upDateInterface) {
        super(context);
        this.upDateInterface = upDateInterface;
    }

    /**
     * Null until a versionUpdate response with result 1 arrives.
     */
    private UpDateResp.DataBean data;

    public UpDateResp.DataBean getData() {
        return data;
    }

    public void setData(UpDateResp.DataBean data) {
        this.data = data;
    }


    /**
     * 修改密码
     *
     * @param oldPsd 原密码
     * @param newPsd 新密码
     */
    public void changePwd(String oldPsd, String newPsd) {

        ChangePwdReq changePwdReq = new ChangePwdReq();
        // The request is tied to the user id from the stored login.
        changePwdReq.setUid(DataUtils.getUid());
        changePwdReq.setOldPwd(oldPsd);
        changePwdReq.setPwd(newPsd);

        sendPost("https://www.app-service.example/appUser/uploadUserPwd.action", changePwdReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // If parsing gives null, no toast is shown and neither callback runs, so the
                // screen stays as it was.
                final CommonResponse commonResponse = parseObject(result, CommonResponse.class);
                if (commonResponse != null) {
                    BaseToast.showToast(context, commonResponse.getMsg());
                    // Result 1 means success and any other value means failure; the server message
                    // is shown as a toast in both cases.
                    if (commonResponse.getResult() == 1) {
                        changeInterface.changeSuccess();
                    } else {
                        changeInterface.changeFailure();
                    }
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
     * 版本更新
     */
    public void versionUpdate() {

        // Uses the sendPost overload that takes no request body.
        sendPost("https://www.app-service.example/appVersion/versionUpdate.action", new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                UpDateResp upDateResp = parseObject(result, UpDateResp.class);
                if (upDateResp != null) {
                    // A result other than 1 is ignored, so data and tvVersion keep their earlier
                    // values.
                    if (upDateResp.getResult() == 1) {
                        setData(upDateResp.getData());
                        upDateInterface.upDate();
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


    /**
     * Callbacks for changePwd, run from the HTTP handler once the server's result is parsed.
     */
    public interface ChangeInterface {
        void changeSuccess();
        void changeFailure();
    }

    /**
     * Callback for versionUpdate; getData is set before it runs.
     */
    public interface UpDateInterface {
        void upDate();
    }
}
