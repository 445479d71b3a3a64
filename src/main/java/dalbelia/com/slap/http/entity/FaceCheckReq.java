/*
 * Request bean carrying an idCard and name as Strings, a relation label with an int relationId,
 * and baseStr; setters store each value unchanged.
 */
package dalbelia.com.slap.http.entity;

public class FaceCheckReq {
    private String idCard;
    private String name;
    private String relation;
    private int relationId;
    /**
     * baseStr is an opaque String; this class neither encodes nor checks its content, so whatever
     * form it must take is produced outside this class.
     */
    private String baseStr;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getBaseStr() {
        return baseStr;
    }

    public void setBaseStr(String baseStr) {
        this.baseStr = baseStr;
    }
}
