// Stand-in for the session HTTP library's com.http.session.HttpCallBack: the callbacks of one request.
package com.http.session;

public interface HttpCallBack {

    void onStart();

    void onSuccess(String result);

    void onFailure(int errorNo, String strMsg, Throwable t);

    void onFinish();
}
