/*
 * Sends the app's HTTP requests through BaseHttpClient, wrapping each response in a
 * ResponseHandlerAdapter built from the request and its callback, and adds login and file upload
 * as form POSTs.
 */
package dalbelia.com.slap.http;

import android.content.Context;

import com.http.session.BaseHttpClient;
import com.http.session.HttpCallBack;
import com.http.session.HttpLoginInterface;
import com.http.session.HttpRequest;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 请求的客户端 使用 HttpRequest 封装的请求参数
 */
public class HttpClient extends BaseHttpClient implements HttpLoginInterface {

    private static final String TAG = "HttpClient";

    private Context context;

    public static final int SEND_TYPE_FILE = 2;//上报文件


    @Override
    public ResponseHandlerInterface getResponseHandler(HttpRequest request, HttpCallBack httpCallBack) {
        return new ResponseHandlerAdapter(request, httpCallBack);
    }

    @Override
    public void login(String userName, String userPwd, HttpCallBack httpCallBack) {
        // PATH_LOGIN is relative, so the root is prepended here; credentials go as form fields
        // userName and userPwd.
        sendPost(HttpConstant.ROOT_PATH + HttpConstant.PATH_LOGIN, new RequestParams("userName", userName, "userPwd", userPwd), httpCallBack);
    }

    public void sendFile(String path,File file,HttpCallBack httpCallBack) {
        RequestParams params = new RequestParams();
        try {
            params.put("file",file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A file that cannot be opened is reported with status 0, and the return skips
            // sending.
            httpCallBack.onFailure(0, e.getMessage(), e);
            return;
        }
        sendPost(path,params,httpCallBack);
    }
}
