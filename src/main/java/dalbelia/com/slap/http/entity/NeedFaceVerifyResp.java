/*
 * Response bean holding one int, verifyResult, which is 0 until setVerifyResult is called.
 */
package dalbelia.com.slap.http.entity;

public class NeedFaceVerifyResp {
    private int verifyResult;

    public int getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(int verifyResult) {
        this.verifyResult = verifyResult;
    }
}
