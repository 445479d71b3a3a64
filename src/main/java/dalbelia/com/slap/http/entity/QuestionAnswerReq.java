/*
 * Request bean pairing a String questionId with String content. Both are null until set and stored
 * unchecked.
 */
package dalbelia.com.slap.http.entity;

public class QuestionAnswerReq {
    private String questionId;
    private String content;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
