/*
 * Request bean with int uid, page, pageSize and courseId plus a String learnProcess. The ints
 * default to 0 and the String to null.
 */
package dalbelia.com.slap.http.entity;

public class ReportDetailsReq {
    private int uid;
    private int page;
    private int pageSize;
    /**
     * Typed int, unlike the String courseId in NotesReq and QusertionReq.
     */
    private int courseId;
    /**
     * Held as free text. No allowed values are defined or checked in this class.
     */
    private String learnProcess;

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

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getLearnProcess() {
        return learnProcess;
    }

    public void setLearnProcess(String learnProcess) {
        this.learnProcess = learnProcess;
    }
}
