// Stand-in for the session HTTP library's com.http.session.HttpRequest: the request handed to
// getResponseHandler. Nothing here reads its parts, so the stand-in holds none.
package com.http.session;

public class HttpRequest {
}
