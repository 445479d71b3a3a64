/*
 * Request bean carrying a uid with the old and the new password as Strings; setters store values
 * unchanged, so no comparison between oldPwd and pwd happens here.
 */
package dalbelia.com.slap.http.entity;

public class ChangePwdReq {
    private int uid;
    private String oldPwd;
    private String pwd;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
