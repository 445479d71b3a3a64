/*
 * Request bean with a String courseId and int page and pageSize for paging. No range is checked.
 */
package dalbelia.com.slap.http.entity;

public class QusertionReq {
    /**
     * courseId is a String here but an int in ReportDetailsReq.
     */
    private String courseId;
    private int page;
    private int pageSize;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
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
