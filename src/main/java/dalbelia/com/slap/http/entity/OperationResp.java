/*
 * Response bean with a list of DataListBean entries, each holding an id, an operation name, a
 * passTime String, an int score and an int status.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class OperationResp {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private int id;
        private String operationName;
        /**
         * Kept as a String, so no date parsing or format check happens here.
         */
        private String passTime;
        /**
         * An integer score, so fractional values cannot be stored in this field.
         */
        private int examScore;
        /**
         * A bare int, and this class defines no set of accepted values.
         */
        private int examStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperationName() {
            return operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public String getPassTime() {
            return passTime;
        }

        public void setPassTime(String passTime) {
            this.passTime = passTime;
        }

        public int getExamScore() {
            return examScore;
        }

        public void setExamScore(int examScore) {
            this.examScore = examScore;
        }

        public int getExamStatus() {
            return examStatus;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }
    }
}
