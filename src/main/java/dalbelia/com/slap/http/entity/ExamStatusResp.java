/*
 * Response bean with two ints, result and status; both read 0 when unset, so an unset status looks
 * like status 0.
 */
package dalbelia.com.slap.http.entity;

public class ExamStatusResp {
    private int result;
    private int status;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
