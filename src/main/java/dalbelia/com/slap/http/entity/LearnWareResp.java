/*
 * Response bean with an int result, a String msg and an int isFinish. The numeric fields default
 * to 0 and msg to null until set.
 */
package dalbelia.com.slap.http.entity;

public class LearnWareResp {
    private int result;
    private String msg;
    private int isFinish;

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

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }
}
