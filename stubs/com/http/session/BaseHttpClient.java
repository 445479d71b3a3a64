// Stand-in for the session HTTP library's com.http.session.BaseHttpClient: posts a form through
// loopj's AsyncHttpClient with the handler the subclass gives. When the system property
// slap.server is set, scheme, host and port of each address are replaced by it.
package com.http.session;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

public abstract class BaseHttpClient {

    private static final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected RequestHandle sendRequest(DefaultHttpClient httpClient, HttpContext httpContext, HttpUriRequest uriRequest,
                                            String contentType, ResponseHandlerInterface responseHandler, Context context) {
            // the client's one context is not safe for requests running at once: each gets its own over it
            return super.sendRequest(httpClient, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
        }
    };

    public abstract ResponseHandlerInterface getResponseHandler(HttpRequest request, HttpCallBack httpCallBack);

    public void sendPost(String url, RequestParams params, HttpCallBack httpCallBack) {
        client.post(serverUrl(url), params, getResponseHandler(new HttpRequest(), httpCallBack));
    }

    static String serverUrl(String url) {
        String server = System.getProperty("slap.server");
        int start = url.indexOf("://");
        if (server == null || server.isEmpty() || start < 0) {
            return url;
        }
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return server + url.substring(end);
    }
}
