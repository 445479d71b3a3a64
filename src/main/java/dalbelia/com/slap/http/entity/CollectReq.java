/*
 * Request bean holding courseId, uid and tid as int; an unset field reads 0, so a reader cannot
 * tell it apart from an explicit 0.
 */
package dalbelia.com.slap.http.entity;

public class CollectReq {
    private int courseId;
    private int uid;
    private int tid;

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

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
