/*
 * Mutable bean of an int uid plus birthday, phone and email Strings, matching the fields of
 * UserDetailsResp.DataBean with uid added.
 */
package dalbelia.com.slap.http.entity;

public class UserInfoReq {
    private int uid;
    /**
     * All three text fields default to null and are stored without any format check.
     */
    private String birthday;
    private String phone;
    private String email;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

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
