// Stand-in for the session HTTP library's com.http.session.BaseHttpClient: posts a form through
// loopj's AsyncHttpClient with the handler the subclass gives. When the system property
// slap.server is set, scheme, host and port of each address are replaced by it.
package com.http.session;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

public abstract class BaseHttpClient {

    private static final AsyncHttpClient client = new AsyncHttpClient();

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
