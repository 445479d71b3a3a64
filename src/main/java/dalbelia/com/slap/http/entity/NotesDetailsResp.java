/*
 * Response bean with a list of DataListBean note entries, each holding a user photo, a user name,
 * a creation time and content. There is no result field.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class NotesDetailsResp {
    /**
     * Null until set, and returned as the same list reference.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String userPhoto;
        private String userName;
        /**
         * A long rather than an int, so values above 2147483647 fit. No unit or conversion is
         * applied here.
         */
        private long createTime;
        private String content;

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
