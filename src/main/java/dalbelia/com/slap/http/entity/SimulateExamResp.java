/*
 * Response bean with an int result and a list of DataListBean entries, each carrying an
 * exam_assign_id and an examName.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class SimulateExamResp {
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
        /**
         * Same snake_case name as in MyExamResp.DataListBean, but the two nested classes are
         * separate types and cannot be assigned to each other.
         */
        private int exam_assign_id;
        private String examName;

        public int getExam_assign_id() {
            return exam_assign_id;
        }

        public void setExam_assign_id(int exam_assign_id) {
            this.exam_assign_id = exam_assign_id;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }
    }
}
