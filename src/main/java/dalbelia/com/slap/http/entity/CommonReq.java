/*
 * Request bean with a single uid, identical in shape to BaseReq.
 */
package dalbelia.com.slap.http.entity;

public class CommonReq {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
