/*
 * Request bean with four int fields, uid, type, pageIndex and pageSize, each 0 until set.
 */
package dalbelia.com.slap.http.entity;

public class MyExamReq {
    private int uid;
    private int type;
    /**
     * Named pageIndex here, where several other request beans in this package use a field named
     * page. No range is checked.
     */
    private int pageIndex;
    private int pageSize;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
