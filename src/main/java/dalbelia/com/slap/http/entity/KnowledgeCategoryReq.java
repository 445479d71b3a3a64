/*
 * Request bean carrying two int identifiers, uid and categoryId, both 0 until set. It has only
 * getters and setters.
 */
package dalbelia.com.slap.http.entity;

public class KnowledgeCategoryReq {
    private int uid;
    private int categoryId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
