/*
 * Request bean holding int uid and int type, both 0 until their setters are called.
 */
package dalbelia.com.slap.http.entity;

public class MyStudyReq {
    private int uid;
    private int type;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
