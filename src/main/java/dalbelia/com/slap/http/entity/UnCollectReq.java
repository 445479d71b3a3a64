/*
 * Mutable bean holding an int courseId and an int uid; both read 0 until their setters are called.
 */
package dalbelia.com.slap.http.entity;

public class UnCollectReq {
    private int courseId;
    private int uid;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
