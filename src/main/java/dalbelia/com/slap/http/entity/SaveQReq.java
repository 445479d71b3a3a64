/*
 * Request bean of five String fields, title, content, courseId, courseWareId and courseWareType,
 * each null until set and stored as given.
 */
package dalbelia.com.slap.http.entity;

public class SaveQReq {
    private String title;
    private String content;
    /**
     * Ids are Strings in this class, matching NotesReq and QusertionReq.
     */
    private String courseId;
    private String courseWareId;
    /**
     * A String rather than a number, so type values are not checked against any set here.
     */
    private String courseWareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(String courseWareId) {
        this.courseWareId = courseWareId;
    }

    public String getCourseWareType() {
        return courseWareType;
    }

    public void setCourseWareType(String courseWareType) {
        this.courseWareType = courseWareType;
    }
}
