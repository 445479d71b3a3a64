/*
 * Response bean pairing an int result with a list of DataListBean course entries. The list is
 * stored and returned by reference.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class HomeClassResp {
    private int result;
    /**
     * Null until setDataList is called. getDataList hands back the same list object, so changes
     * made by callers show up here too.
     */
    private List<DataListBean> dataList;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One course entry with a cover image, an id and a name. SearchResp reuses this type for its
     * course list.
     */
    public static class DataListBean {
        private String frontImg;
        private int courseId;
        private String courseName;

        public String getFrontImg() {
            return frontImg;
        }

        public void setFrontImg(String frontImg) {
            this.frontImg = frontImg;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }
}
