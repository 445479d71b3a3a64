/*
 * Request bean with uid and wrongId only; both ints default to 0 when their setters are skipped.
 */
package dalbelia.com.slap.http.entity;

public class DeleteWrongTestReq {
    private int uid;
    private int wrongId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getWrongId() {
        return wrongId;
    }

    public void setWrongId(int wrongId) {
        this.wrongId = wrongId;
    }
}
