/*
 * Request bean with uid, wrongId and answerId as ints; it differs from DeleteWrongTestReq only by
 * answerId, and any field left unset reads 0.
 */
package dalbelia.com.slap.http.entity;

public class DeleteWrongAnalogReq {
    private int uid;
    private int wrongId;
    private int answerId;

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

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }
}
