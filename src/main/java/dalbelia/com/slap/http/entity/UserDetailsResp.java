/*
 * Wraps a single DataBean under data, whose birthday, phone and email fields are all Strings.
 * UserInfoReq carries the same three fields plus uid, so values read here can be copied across
 * field by field.
 */
package dalbelia.com.slap.http.entity;

public class UserDetailsResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Plain text, so no date format is enforced on birthday.
         */
        private String birthday;
        private String phone;
        private String email;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
