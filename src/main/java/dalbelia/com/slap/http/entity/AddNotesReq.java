/*
 * Mutable carrier pairing a course identifier with note text; both fields start null and change
 * only through the setters.
 */
package dalbelia.com.slap.http.entity;

public class AddNotesReq {
    /**
     * courseId is a String here, while most request classes below hold it as int.
     */
    private String courseId;
    private String content;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
