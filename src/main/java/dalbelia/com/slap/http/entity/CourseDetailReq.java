/*
 * Request bean with a uid and an id, both int and 0 until their setters are called.
 */
package dalbelia.com.slap.http.entity;

public class CourseDetailReq {
    private int uid;
    private int id;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
