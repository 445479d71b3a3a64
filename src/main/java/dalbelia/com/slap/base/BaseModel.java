/*
 * Base for request models. Each model owns a loading dialog bound to its context and sends POST
 * requests whose form fields come from the request object through RequestParamsUtil. Results are
 * returned through the given HttpHandler. It also offers lenient JSON parsing and toasts.
 */
package dalbelia.com.slap.base;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;

import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.http.HttpClient;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.RequestParamsUtil;
import dalbelia.com.slap.utils.BaseToast;

/**
 * 请求的基类，请求对象的字段作为表单发送
 */
public class BaseModel {

    protected Context context;
    protected HttpLoadingDialog httpLoadingDialog;

    public BaseModel(Context context) {
        this.context = context;
        // The dialog is created and given its loading message here but not shown; subclasses
        // decide when to show and dismiss it.
        httpLoadingDialog = new HttpLoadingDialog(context);
        httpLoadingDialog.setDialogMessage(ConstantNotice.LODING);
    }

    public void sendPost(String url, Object request, HttpHandler httpHandler) {
        new HttpClient().sendPost(url, RequestParamsUtil.toRequestParams(request), httpHandler);
    }

    public void sendPost(String url, HttpHandler httpHandler) {
        // For endpoints that need no parameters; the null request goes through the same conversion
        // as any other.
        sendPost(url, null, httpHandler);
    }

    /**
     * Returns null on any parse failure, so callers must check before use.
     */
    public <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public void showToast(String msg) {
        BaseToast.showToast(context, msg);
    }
}
