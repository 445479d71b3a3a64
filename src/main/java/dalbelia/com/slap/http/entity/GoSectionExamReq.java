/*
 * Request bean naming a uid, course, section and exam by int ids; accessors store and return
 * values unchanged, and any id left unset reads 0.
 */
package dalbelia.com.slap.http.entity;

public class GoSectionExamReq {
    private int uid;
    private int courseId;
    private int sectionId;
    /**
     * examId is an int here, while GradeDetailReq holds its examId as a String.
     */
    private int examId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }
}
