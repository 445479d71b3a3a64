/*
 * Request bean with a single String questionId, null until set.
 */
package dalbelia.com.slap.http.entity;

public class QuestionReplysReq {
    private String questionId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
