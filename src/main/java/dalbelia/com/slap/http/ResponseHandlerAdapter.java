/*
 * Bridges the loopj async HTTP client to the HttpCallBack interface. Each event of a text response
 * is forwarded to the callback given at construction: start, success with the body, failure with
 * status, body and error, and finish.
 */
package dalbelia.com.slap.http;

import com.http.session.HttpCallBack;
import com.http.session.HttpRequest;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 把 loopj 的回调交给 HttpCallBack
 */
public class ResponseHandlerAdapter extends TextHttpResponseHandler {

    private HttpCallBack httpCallBack;

    public ResponseHandlerAdapter(HttpRequest request, HttpCallBack httpCallBack) {
        this.httpCallBack = httpCallBack;
    }

    @Override
    public void onStart() {
        httpCallBack.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // The status code and headers of a success are dropped; only the body reaches the
        // callback.
        httpCallBack.onSuccess(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // On failure, the status, body and error are all passed on.
        httpCallBack.onFailure(statusCode, responseString, throwable);
    }

    @Override
    public void onFinish() {
        httpCallBack.onFinish();
    }
}
