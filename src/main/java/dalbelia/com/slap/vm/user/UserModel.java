/*
 * Sends user-related POST requests and reports results through whichever of three callback
 * interfaces the model was built with. Each constructor sets exactly one listener, so a model
 * should only run requests whose callback it holds: details requests use UserDetailsInterface,
 * updateUserInfo uses ChangeInterface, and getUserQRCode uses UserCodeInterface. Every request
 * shows httpLoadingDialog in onStart, dismisses it in onFinish, and parses the reply with
 * parseObject. Results are stored in userData or qRCodePath before the callback fires, so
 * callbacks read them through the getters rather than receiving arguments. Failures only reach the
 * base handler and never invoke a callback.
 */
package dalbelia.com.slap.vm.user;

import android.content.Context;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.BaseReq;
import dalbelia.com.slap.http.entity.CheckUserReq;
import dalbelia.com.slap.http.entity.UserCodeResp;
import dalbelia.com.slap.http.entity.UserDetailReq;
import dalbelia.com.slap.http.entity.UserDetailsResp;
import dalbelia.com.slap.http.entity.UserInfoReq;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;

public class UserModel extends BaseModel {
    /**
     * At most one of these three listeners is set, by whichever constructor created the model; the
     * other two stay null.
     */
    private UserDetailsInterface userDetailsInterface;
    private ChangeInterface changeInterface;
    private UserCodeInterface userCodeInterface;
    /**
     * Holds the most recent details payload, which stays null until a details request succeeds; a
     * later unparsable reply leaves the previous value in place.
     */
    private UserDetailsResp.DataBean userData;
    private String qRCodePath;

    public UserDetailsResp.DataBean getUserData() {
        return userData;
    }

    public String getqRCodePath() {
        return qRCodePath;
    }

    public void setqRCodePath(String qRCodePath) {
        this.qRCodePath = qRCodePath;
    }

    public void setUserData(UserDetailsResp.DataBean userData) {
        this.userData = userData;
    }

    public UserModel(Context context, UserDetailsInterface userDetailsInterface) {
        super(context);
        this.userDetailsInterface = userDetailsInterface;
    }

    public UserModel(Context context, ChangeInterface changeInterface) {
        super(context);
        this.changeInterface = changeInterface;
    }

    public UserModel(Context context, UserCodeInterface userCodeInterface) {
        super(context);
        this.userCodeInterface = userCodeInterface;
    }

    /**
     * Requests details for the given uid; UserInfoActivity passes DataUtils.getUid(), the current
     * user.
     */
    public void getUserDetail(int uid) {
        UserDetailReq req = new UserDetailReq();
        req.setUid(uid);
        sendPost("https://www.service.example/appUser/getUserDetail.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                UserDetailsResp userDetailsResp = parseObject(result, UserDetailsResp.class);
                // Unlike the update and QR requests, the result code is not checked here: any
                // reply that parses is stored and reported, even if its data part is empty.
                if (null != userDetailsResp) {
                    setUserData(userDetailsResp.getData());
                    userDetailsInterface.getUserData();
                }
            }

            @Override
            public void onFailure(int errorNo, String errorMsg, Throwable e) {
                super.onFailure(errorNo, errorMsg, e);
            }

            @Override
            public void onFinish() {
                // Dismissing in onFinish rather than in onSuccess closes the dialog opened in
                // onStart whether the request succeeds or fails.
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Hits the same endpoint as the one-argument version but sends a CheckUserReq, with fid in the
     * uid slot plus qid, and handles the reply identically through userDetailsInterface.
     */
    public void getUserDetail(int fid, int qid) {
        CheckUserReq req = new CheckUserReq();
        req.setUid(fid);
        req.setQid(qid);
        sendPost("https://www.service.example/appUser/getUserDetail.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                UserDetailsResp userDetailsResp = parseObject(result, UserDetailsResp.class);
                if (null != userDetailsResp) {
                    setUserData(userDetailsResp.getData());
                    userDetailsInterface.getUserData();
                }
            }

            @Override
            public void onFailure(int errorNo, String errorMsg, Throwable e) {
                super.onFailure(errorNo, errorMsg, e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * type selects the single field sent besides uid: for example, type 1 puts info only into
     * phone. A type outside 0 to 2 sends a request carrying just the uid.
     */
    public void updateUserInfo(String info, int type) {
        UserInfoReq req = new UserInfoReq();
        req.setUid(DataUtils.getUid());
        switch (type) {
            case 0:
                req.setBirthday(info);
                break;
            case 1:
                req.setPhone(info);
                break;
            case 2:
                req.setEmail(info);
                break;
        }
        sendPost("https://www.service.example/appUser/updateUserInfo.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = parseObject(result, CommonResponse.class);
                // Success needs both a parsed reply and result 1; an unparsable reply or any other
                // code shows the failure toast and skips changeSuccess.
                if (response != null && response.getResult() == 1) {
                    BaseToast.showToast(context, context.getString(R.string.change_success));
                    changeInterface.changeSuccess();
                } else {
                    BaseToast.showToast(context, context.getString(R.string.change_failure));
                }
            }

            @Override
            public void onFailure(int errorNo, String errorMsg, Throwable e) {
                super.onFailure(errorNo, errorMsg, e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the QR code path for the current user, taking the uid from DataUtils rather than
     * from a parameter.
     */
    public void getUserQRCode() {
        BaseReq req = new BaseReq();
        req.setUid(DataUtils.getUid());
        sendPost("https://www.service.example/appUser/getUserQRCode.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                UserCodeResp userCodeResp = parseObject(result, UserCodeResp.class);
                // The path is stored and userCode is called only when result is 1; otherwise
                // qRCodePath keeps its previous value and no callback runs.
                if (null != userCodeResp && userCodeResp.getResult() == 1) {
                    setqRCodePath(userCodeResp.getqRCodePath());
                    userCodeInterface.userCode();
                }
            }

            @Override
            public void onFailure(int errorNo, String errorMsg, Throwable e) {
                super.onFailure(errorNo, errorMsg, e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Each callback takes no arguments, so implementers fetch the result from the model's getters.
     */
    public interface UserDetailsInterface {
        void getUserData();
    }

    public interface ChangeInterface {
        void changeSuccess();
    }

    public interface UserCodeInterface {
        void userCode();
    }
}
