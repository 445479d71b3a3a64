// Stand-in for the session HTTP library's com.http.session.HttpHandlerAdapter: empty callbacks to override.
package com.http.session;

public class HttpHandlerAdapter implements HttpCallBack {

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Throwable t) {
    }

    @Override
    public void onFinish() {
    }
}
