/*
 * Mutable bean pairing an int uid with a String trainBatchId; uid starts at 0 and trainBatchId at
 * null until set.
 */
package dalbelia.com.slap.http.entity;

public class TrainBatchInfoReq {
    private int uid;
    private String trainBatchId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTrainBatchId() {
        return trainBatchId;
    }

    public void setTrainBatchId(String trainBatchId) {
        this.trainBatchId = trainBatchId;
    }
}
