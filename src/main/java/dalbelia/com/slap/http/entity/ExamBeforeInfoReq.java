/*
 * Request bean with a single examAssignId int, 0 until setExamAssignId runs.
 */
package dalbelia.com.slap.http.entity;

public class ExamBeforeInfoReq {
    private int examAssignId;

    public int getExamAssignId() {
        return examAssignId;
    }

    public void setExamAssignId(int examAssignId) {
        this.examAssignId = examAssignId;
    }
}
