/*
 * Request bean with the same identity fields as AfterLearnWareReq (uid, course, section, ware,
 * type, source, relation) but without the two time values; all accessors store and return fields
 * unchanged.
 */
package dalbelia.com.slap.http.entity;

public class BeforeLearnWareReq {
    /**
     * Each int field is 0 until its setter runs, and the two relation fields stay null.
     */
    private int uid;
    private int courseId;
    private int sectionId;
    private int wareId;
    private int wareType;
    private int source;
    /**
     * relationId is text while the other identifiers are int, matching AfterLearnWareReq.
     */
    private String relationId;
    private String relationName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public int getWareType() {
        return wareType;
    }

    public void setWareType(int wareType) {
        this.wareType = wareType;
    }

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

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }
}
