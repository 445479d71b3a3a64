/*
 * Request bean with int uid, a String name, and int page and pageSize. The ints default to 0 and
 * name to null.
 */
package dalbelia.com.slap.http.entity;

public class TotalityInfoReq {
    private int uid;
    /**
     * Stored as given, with no trimming or empty check.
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
