/*
 * Paged request carrying uid, page and pageSize as ints plus two String filters, courseName and
 * subCompanyId; accessors store and return values unchanged.
 */
package dalbelia.com.slap.http.entity;

public class DetailReportReq {
    private int uid;
    private int page;
    private int pageSize;
    /**
     * Both filters default to null, and neither null nor an empty string is rejected here, so how
     * an absent filter is treated is left to whatever reads the object.
     */
    private String courseName;
    private String subCompanyId;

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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSubCompanyId() {
        return subCompanyId;
    }

    public void setSubCompanyId(String subCompanyId) {
        this.subCompanyId = subCompanyId;
    }
}
