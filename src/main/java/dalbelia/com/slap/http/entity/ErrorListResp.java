/*
 * Response wrapping a list of DataBean entries, each with wrongId, answerId, wrongType and a
 * title.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class ErrorListResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * wrongId and answerId have the same names and int type as the fields of
         * DeleteWrongAnalogReq, and wrongId alone matches DeleteWrongTestReq.
         */
        private int wrongId;
        private int answerId;
        /**
         * wrongType is an int whose values are not defined in this class.
         */
        private int wrongType;
        private String title;

        public int getWrongId() {
            return wrongId;
        }

        public void setWrongId(int wrongId) {
            this.wrongId = wrongId;
        }

        public int getAnswerId() {
            return answerId;
        }

        public void setAnswerId(int answerId) {
            this.answerId = answerId;
        }

        public int getWrongType() {
            return wrongType;
        }

        public void setWrongType(int wrongType) {
            this.wrongType = wrongType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
