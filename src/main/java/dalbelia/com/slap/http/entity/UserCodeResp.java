/*
 * Holds an int result and a qRCodePath String; the getter and setter keep the lowercase q, as in
 * getqRCodePath.
 */
package dalbelia.com.slap.http.entity;

public class UserCodeResp {
    private int result;
    private String qRCodePath;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getqRCodePath() {
        return qRCodePath;
    }

    public void setqRCodePath(String qRCodePath) {
        this.qRCodePath = qRCodePath;
    }
}
