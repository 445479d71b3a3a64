/*
 * Request bean pairing an int uid with an id held as a String, unlike the int ids elsewhere.
 */
package dalbelia.com.slap.http.entity;

public class DeleteTrainPhotoReq {
    private int uid;
    private String id;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
