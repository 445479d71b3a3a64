/*
 * Request bean naming a course for one uid, plus a source code and a relationId String; accessors
 * store and return values unchanged.
 */
package dalbelia.com.slap.http.entity;

public class ClassDetailsReq {
    /**
     * source, courseId and uid are 0 until set; relationId is null.
     */
    private int source;
    private String relationId;
    private int courseId;
    private int uid;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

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
