/*
 * Mutable bean pairing an int uid with a String batchId; uid defaults to 0 and batchId to null.
 */
package dalbelia.com.slap.http.entity;

public class TrainPhotoReq {
    private int uid;
    private String batchId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
