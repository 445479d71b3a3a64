/*
 * Carries uid, examAssignId and examOrder as ints, plus an image held as a Base64 String.
 */
package dalbelia.com.slap.http.entity;

public class UploadExamImgReq {
    private int uid;
    /**
     * Stored as given with no length limit or decoding, so a large image is kept whole in memory.
     */
    private String imageBase64;
    private int examAssignId;
    private int examOrder;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public int getExamAssignId() {
        return examAssignId;
    }

    public void setExamAssignId(int examAssignId) {
        this.examAssignId = examAssignId;
    }

    public int getExamOrder() {
        return examOrder;
    }

    public void setExamOrder(int examOrder) {
        this.examOrder = examOrder;
    }
}
