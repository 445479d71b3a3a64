/*
 * Request bean pairing uid with qid; both are int and read 0 until their setters run.
 */
package dalbelia.com.slap.http.entity;

public class CheckUserReq {
    private int uid;
    private int qid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }
}
