/*
 * Mutable bean with an int uid and two String fields, tid and subCompanyId, each starting null;
 * tid is kept as text while uid is an int.
 */
package dalbelia.com.slap.http.entity;

public class UserDeptListReq {
    private int uid;
    private String tid;
    private String subCompanyId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSubCompanyId() {
        return subCompanyId;
    }

    public void setSubCompanyId(String subCompanyId) {
        this.subCompanyId = subCompanyId;
    }
}
