// Stand-in for the session HTTP library's com.http.session.HttpLoginInterface: a client that can log in.
package com.http.session;

public interface HttpLoginInterface {

    void login(String userName, String userPwd, HttpCallBack httpCallBack);
}
