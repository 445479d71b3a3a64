/*
 * Paged request for one course's comments for a uid; its page field is named pageIndex where the
 * other paged requests here use page.
 */
package dalbelia.com.slap.http.entity;

public class GetCourseCommentReq {
    private int courseId;
    private int uid;
    /**
     * pageIndex and pageSize are unchecked ints, both 0 until set, so negative or zero values pass
     * through.
     */
    private int pageIndex;
    private int pageSize;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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
