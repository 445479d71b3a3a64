/*
 * Holds a result code, a message and a list of DataBean entries, each describing one file by id,
 * number, filePath, aliasName and uploadTime. The outer fields and every entry are plain mutable
 * beans; data is null until set, and no field is checked or converted.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class TrainPhotoResp {
    private int result;
    private String msg;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; uploadTime is kept as a String, so any date handling happens outside this
     * class.
     */
    public static class DataBean {
        private int id;
        private int number;
        /**
         * Stored as given, with no check whether the path is absolute or relative.
         */
        private String filePath;
        private String aliasName;
        private String uploadTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getAliasName() {
            return aliasName;
        }

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }
}
