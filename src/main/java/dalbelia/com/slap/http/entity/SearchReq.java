/*
 * Request bean for a paged search: int uid, tid, cateId, pageIndex and pageSize, plus a String
 * name, with no validation.
 */
package dalbelia.com.slap.http.entity;

public class SearchReq {
    private int uid;
    /**
     * Primitive int here, whereas HomeClassReq uses Integer for tid, so an unset tid is 0 here and
     * null there.
     */
    private int tid;
    /**
     * Stored unchanged, and null until set.
     */
    private String name;
    private int cateId;
    private int pageIndex;
    private int pageSize;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
