/*
 * Response bean with an int result and a list of DataListBean exam entries. Each entry holds two
 * ids, an is_anti_cheating value, a submit duration, an order and a name.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class MyExamResp {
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
         * The accessors are named getExam_assign_id and setExam_assign_id after this snake_case
         * field. Renaming the field does not rename them.
         */
        private int exam_assign_id;
        private int id;
        /**
         * Stored as an int, not a boolean, so any integer is accepted. The class does not restrict
         * it to 0 or 1.
         */
        private int is_anti_cheating;
        /**
         * This class records no unit for the value, which is held as a bare int.
         */
        private int submitDuration;
        private int examOrder;
        private String examName;

        public int getExam_assign_id() {
            return exam_assign_id;
        }

        public void setExam_assign_id(int exam_assign_id) {
            this.exam_assign_id = exam_assign_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_anti_cheating() {
            return is_anti_cheating;
        }

        public void setIs_anti_cheating(int is_anti_cheating) {
            this.is_anti_cheating = is_anti_cheating;
        }

        public int getSubmitDuration() {
            return submitDuration;
        }

        public void setSubmitDuration(int submitDuration) {
            this.submitDuration = submitDuration;
        }

        public int getExamOrder() {
            return examOrder;
        }

        public void setExamOrder(int examOrder) {
            this.examOrder = examOrder;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }
    }
}
