/*
 * Paged request for one uid; page and pageSize are unchecked ints, so zero or negative values are
 * stored as given, and both read 0 when unset.
 */
package dalbelia.com.slap.http.entity;

public class ErrorListReq {
    private int uid;
    private int page;
    private int pageSize;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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
