/*
 * Request bean holding only an int assignId, read back unchanged.
 */
package dalbelia.com.slap.http.entity;

public class ExamStatusReq {
    private int assignId;

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }
}
