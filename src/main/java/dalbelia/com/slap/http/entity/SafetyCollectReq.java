/*
 * Request bean with three ints, uid, knowledgeId and operateType, all 0 until set.
 */
package dalbelia.com.slap.http.entity;

public class SafetyCollectReq {
    private int uid;
    private int knowledgeId;
    /**
     * Any int is accepted, and the class defines no named values for operateType.
     */
    private int operateType;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(int knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
