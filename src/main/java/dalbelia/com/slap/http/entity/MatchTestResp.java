/*
 * Response bean with the status fields result and msg, plus three int values: assignId,
 * examScheduleId and testTimes.
 */
package dalbelia.com.slap.http.entity;

public class MatchTestResp {
    private int result;
    private String msg;
    /**
     * assignId and examScheduleId are separate ints, and nothing in this class links one to the
     * other.
     */
    private int assignId;
    private int examScheduleId;
    /**
     * Plain int with no bounds check. An instance whose setter is never called reports 0.
     */
    private int testTimes;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    public int getExamScheduleId() {
        return examScheduleId;
    }

    public void setExamScheduleId(int examScheduleId) {
        this.examScheduleId = examScheduleId;
    }

    public int getTestTimes() {
        return testTimes;
    }

    public void setTestTimes(int testTimes) {
        this.testTimes = testTimes;
    }
}
