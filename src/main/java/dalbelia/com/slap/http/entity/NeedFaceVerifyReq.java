/*
 * Request bean pairing a String relation with an int relationId. relation defaults to null and
 * relationId to 0 until set.
 */
package dalbelia.com.slap.http.entity;

public class NeedFaceVerifyReq {
    private String relation;
    private int relationId;

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }
}
