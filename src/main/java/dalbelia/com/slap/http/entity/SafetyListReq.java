/*
 * Request bean for a filtered, paged query: int uid and categoryId, a String name, and int page
 * and pageSize.
 */
package dalbelia.com.slap.http.entity;

public class SafetyListReq {
    private int uid;
    private int categoryId;
    /**
     * Null until set. No trimming or emptiness check is done, so an empty String is kept as given.
     */
    private String name;
    private int page;
    private int pageSize;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
