/*
 * Response bean with an int result and a list of DataListBean entries, each holding an exam name,
 * a section id and an exam id.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class SectionExamResp {
    private int result;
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

    public static class DataListBean {
        private String examName;

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        /**
         * Declared after the examName accessors. Field order in the class has no effect on the
         * getters and setters.
         */
        private int sectionId;
        /**
         * Both ids are ints and default to 0 when never set.
         */
        private int examId;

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
}
