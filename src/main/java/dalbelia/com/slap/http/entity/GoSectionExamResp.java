/*
 * Response bean returning three ints: result, assignId and examRecordId.
 */
package dalbelia.com.slap.http.entity;

public class GoSectionExamResp {
    private int result;
    /**
     * assignId has the same name and type as the field ExamStatusReq takes; it reads 0 if the
     * response never set it.
     */
    private int assignId;
    private int examRecordId;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    public int getExamRecordId() {
        return examRecordId;
    }

    public void setExamRecordId(int examRecordId) {
        this.examRecordId = examRecordId;
    }
}
