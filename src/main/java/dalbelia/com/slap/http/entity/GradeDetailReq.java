/*
 * Paged request for one uid with three String filters, isPassed, name and examId, plus page and
 * pageSize ints.
 */
package dalbelia.com.slap.http.entity;

public class GradeDetailReq {
    private int uid;
    /**
     * isPassed is a String rather than a boolean, so null, empty or any other text can be stored;
     * which values are accepted is decided outside this class.
     */
    private String isPassed;
    private String name;
    /**
     * examId is a String here, unlike the int examId in GoSectionExamReq.
     */
    private String examId;
    private int page;
    private int pageSize;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getIsPassed() {
        return isPassed;
    }

    public void setIsPassed(String isPassed) {
        this.isPassed = isPassed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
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
