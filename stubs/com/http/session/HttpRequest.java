// Stand-in for the session HTTP library's com.http.session.HttpRequest: the address and form of one request.
package com.http.session;

import com.loopj.android.http.RequestParams;

public class HttpRequest {

    private String url;
    private RequestParams params;

    public HttpRequest(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public RequestParams getParams() {
        return params;
    }
}
