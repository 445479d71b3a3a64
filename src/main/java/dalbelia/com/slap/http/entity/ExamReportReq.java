/*
 * Paged request like DetailReportReq but with title and type filters in place of courseName; uid,
 * page and pageSize are ints, the three filters Strings.
 */
package dalbelia.com.slap.http.entity;

public class ExamReportReq {
    private int uid;
    private int page;
    private int pageSize;
    private String title;
    /**
     * type is a String, so no set of allowed values is enforced by this class; unset filters stay
     * null.
     */
    private String type;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubCompanyId() {
        return subCompanyId;
    }

    public void setSubCompanyId(String subCompanyId) {
        this.subCompanyId = subCompanyId;
    }
}
