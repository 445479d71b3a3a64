/*
 * Response bean carrying only an int result, 0 when never set.
 */
package dalbelia.com.slap.http.entity;

public class ExamBeforeInfoResp {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
