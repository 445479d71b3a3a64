/*
 * Logs in and out against the server, reporting through one of two listener interfaces chosen by
 * the constructor. login sends the name and password through HttpClient. On result 1 it stores
 * them, together with the uid, tid, domain, codon and sub-company id, in DataUtils and then calls
 * loginSuccess; other results show the server message. loginOut posts the stored uid, maps result
 * 1 to success, and maps everything else, including a request failure, to failure. Both calls show
 * the loading dialog from onStart until onFinish.
 */
package dalbelia.com.slap.vm.login;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpClient;
import dalbelia.com.slap.http.HttpConstant;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.BaseReq;
import dalbelia.com.slap.http.entity.LoginResp;
import dalbelia.com.slap.utils.DataUtils;

/**
 * 登录与退出登录，每个实例只用于其构造方法对应的请求
 */
public class LoginModel extends BaseModel {

    private LoginInterface loginInterface;
    private OutOffLoginInterface outOffLoginInterface;

    public LoginModel(Context context, LoginInterface loginInterface) {
        super(context);
        this.loginInterface = loginInterface;
    }

    public LoginModel(Context context, OutOffLoginInterface outOffLoginInterface) {
        super(context);
        this.outOffLoginInterface = outOffLoginInterface;
    }

    /**
     * 登录，成功后保存登录信息
     */
    public void login(final String userName, final String pwd) {
        // login goes through HttpClient.login directly, while loginOut uses sendPost.
        new HttpClient().login(userName, pwd, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LoginResp loginResp = parseObject(result, LoginResp.class);
                // A null parse shows no toast and calls no listener, so the caller receives no
                // callback.
                if (loginResp != null) {
                    if (loginResp.getResult() == 1) {
                        DataUtils.saveUserName(userName);
                        DataUtils.savePwd(pwd);
                        DataUtils.saveUid(loginResp.getUid());
                        DataUtils.saveTid(loginResp.getTid());
                        DataUtils.saveDomain(loginResp.getDomain());
                        DataUtils.saveMD5(loginResp.getCodon());
                        DataUtils.saveSubCompanyId(loginResp.getSubCompanyId());
                        // Every value is saved before loginSuccess runs, so the listener, which
                        // may close the screen, already sees the stored login.
                        loginInterface.loginSuccess();
                    } else {
                        showToast(loginResp.getMsg());
                    }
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
     * 退出登录
     */
    public void loginOut() {
        BaseReq req = new BaseReq();
        req.setUid(DataUtils.getUid());
        sendPost(HttpConstant.LOGIN_OUT, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = parseObject(result, CommonResponse.class);
                // Only result 1 counts as a successful logout. A null parse and any other result
                // both call failure.
                if (response != null && response.getResult() == 1) {
                    outOffLoginInterface.success();
                } else {
                    outOffLoginInterface.failure();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
                // A request failure reports failure in the same way as a bad result, so the
                // listener has a single failure path.
                outOffLoginInterface.failure();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    public interface LoginInterface {
        void loginSuccess();
    }

    public interface OutOffLoginInterface {
        void success();

        void failure();
    }
}
