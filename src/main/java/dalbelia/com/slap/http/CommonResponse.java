/*
 * Common envelope of a server reply: a result code and a message, with setters so the JSON parser
 * can fill it.
 */
package dalbelia.com.slap.http;

/**
 * 通用返回结果 result 1 为成功
 */
public class CommonResponse {

    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
