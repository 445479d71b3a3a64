/*
 * Request bean with one String courseId, null until set.
 */
package dalbelia.com.slap.http.entity;

public class NotesReq {
    private String courseId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
