/*
 * Request bean with int uid, examId and type, plus a String arrangeId.
 */
package dalbelia.com.slap.http.entity;

public class MatchTestReq {
    private int uid;
    private int examId;
    private int type;
    /**
     * Unlike the other ids, arrangeId is a String, so it defaults to null rather than 0 and is
     * never checked for numeric content.
     */
    private String arrangeId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArrangeId() {
        return arrangeId;
    }

    public void setArrangeId(String arrangeId) {
        this.arrangeId = arrangeId;
    }
}
