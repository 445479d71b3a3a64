/*
 * Persists the signed-in user's session and the app settings as single values in the key-value
 * store returned by AppApplication.getPreferenceHelper(), with one static save/get pair per key
 * and no in-memory state of its own. Each getter passes a fixed default, so a key never written
 * reads back as that default. checkUser works out the logged-in state from the stored user name
 * and password digest. clearLogin writes blank or -1 values over the session keys, after which
 * checkUser returns false.
 */
package dalbelia.com.slap.utils;

import android.text.TextUtils;

import dalbelia.com.slap.AppApplication;

import java.security.MessageDigest;

public class DataUtils {

    /**
     * Both stored values must be non-empty. Because savePwd("") stores "" instead of a digest,
     * clearing only the password is enough to make this false.
     */
    public static boolean checkUser() {
        return (!TextUtils.isEmpty(getUserName())) && (!TextUtils.isEmpty(getPwd()));
    }

    public static void saveAppLanguage(boolean value) {
        AppApplication.getPreferenceHelper().putBoolean("language", value);
    }

    /**
     * Returns true until saveAppLanguage has been called once, because true is the default. Both
     * methods must use the identical key string "language".
     */
    public static boolean getAppLanguage() {
        return AppApplication.getPreferenceHelper().getBoolean("language", true);
    }

    /**
     * Ids go to -1 and strings to "", the same values their getters return by default, so these
     * keys read as if nothing was ever saved. Domain, nick name, employee id, manager, location,
     * sub-company, Jpush id, class type, relation id, user type, net type and language are left as
     * they are.
     */
    public static void clearLogin() {
        saveUserName("");
        savePwd("");
        saveUid(-1);
        saveTid(-1);
        saveMD5("");
        saveCourseId(-1);
        saveDeptName("");
        saveUserPhoto("");
        saveOpenMessageFlag(false);
        saveCanUse3GNet(false);

    }

    /**
     * 域名
     */
    public static void saveDomain(String value) {
        AppApplication.getPreferenceHelper().putString("domain", value);
    }

    public static String getDomain() {
        return AppApplication.getPreferenceHelper().getString("domain", "");
    }
    /**
     * 域名名称
     */
    public static void saveDomainName(String value) {
        AppApplication.getPreferenceHelper().putString("domain_name", value);
    }

    public static String getDomainName() {
        return AppApplication.getPreferenceHelper().getString("domain_name", "");
    }

    /**
     * 用户名
     */
    public static void saveUserName(String value) {
        AppApplication.getPreferenceHelper().putString("user_name", value);
    }

    public static String getUserName() {
        return AppApplication.getPreferenceHelper().getString("user_name", "");
    }

    /**
     * 密码：只存 SHA-256 摘要，checkUser 只看它是否为空
     */
    public static void savePwd(String value) {
        // A null or empty value is stored as "" and is not hashed, which keeps checkUser false.
        // Any other value is stored as a 64-character lowercase hex digest.
        AppApplication.getPreferenceHelper().putString("pass_word", TextUtils.isEmpty(value) ? "" : sha256(value));
    }

    private static String sha256(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            // The text is encoded as UTF-8 before hashing, so the digest does not depend on the
            // platform's default charset. SHA-256 always yields 32 bytes.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"))) {
                // %02x on a Byte prints its unsigned value as two digits, e.g. byte -1 gives "ff"
                // and byte 5 gives "05".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // The checked exceptions are wrapped in an unchecked one, so savePwd can call this
            // method without a throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the stored digest, never the plain password. An empty result means no password is
     * saved.
     */
    public static String getPwd() {
        return AppApplication.getPreferenceHelper().getString("pass_word", "");
    }

    /**
     * 用户id
     */
    public static void saveUid(int value) {
        AppApplication.getPreferenceHelper().putInt("user_id", value);
    }

    public static int getUid() {
        return AppApplication.getPreferenceHelper().getInt("user_id", -1);
    }

    /**
     * 保存部门名称
     */
    public static void saveDeptName(String value) {
        AppApplication.getPreferenceHelper().putString("dept_name", value);
    }

    public static String getDeptName() {
        return AppApplication.getPreferenceHelper().getString("dept_name", "");
    }

    public static void saveNickName(String value) {
        AppApplication.getPreferenceHelper().putString("nick_name", value);
    }

    public static String getNickName() {
        return AppApplication.getPreferenceHelper().getString("nick_name", "");
    }

    public static void saveEmpId(String value) {
        // The stored key is "memberID", which does not follow the method name. Changing any key
        // string in this class makes values saved earlier unreadable.
        AppApplication.getPreferenceHelper().putString("memberID", value);
    }

    public static String getEmpId() {
        return AppApplication.getPreferenceHelper().getString("memberID", "");
    }

    public static void saveUserPhoto(String value) {
        AppApplication.getPreferenceHelper().putString("user_photo", value);
    }

    public static String getUserPhoto() {
        return AppApplication.getPreferenceHelper().getString("user_photo", "");
    }

    public static void saveIsManager(int value) {
        AppApplication.getPreferenceHelper().putInt("is_manager", value);
    }

    public static int getIsManager() {
        return AppApplication.getPreferenceHelper().getInt("is_manager", 0);
    }

    public static void saveLocation(int value) {
        AppApplication.getPreferenceHelper().putInt("location", value);
    }

    public static int getLocation() {
        return AppApplication.getPreferenceHelper().getInt("location", 0);
    }

    public static void saveTid(int value) {
        AppApplication.getPreferenceHelper().putInt("t_id", value);
    }

    public static int getTid() {
        return AppApplication.getPreferenceHelper().getInt("t_id", -1);
    }

    public static void saveMD5(String value) {
        AppApplication.getPreferenceHelper().putString("string_md5", value);
    }

    public static String getMD5() {
        return AppApplication.getPreferenceHelper().getString("string_md5", "");
    }

    public static void saveSubCompanyId(int value) {
        AppApplication.getPreferenceHelper().putInt("subCompany_Id", value);
    }

    public static int getSubCompanyId() {
        return AppApplication.getPreferenceHelper().getInt("subCompany_Id", -1);
    }

    public static void saveIsSubCompany(int value) {
        AppApplication.getPreferenceHelper().putInt("isSubCompany", value);
    }

    public static int getIsSubCompany() {
        // Returns 2 while nothing has been saved under this key.
        return AppApplication.getPreferenceHelper().getInt("isSubCompany", 2);
    }

    public static void saveCourseId(int value) {
        AppApplication.getPreferenceHelper().putInt("course_id", value);
    }

    public static int getCourseId() {
        return AppApplication.getPreferenceHelper().getInt("course_id", -1);
    }

    public static void saveOpenMessageFlag(boolean isOpen) {
        AppApplication.getPreferenceHelper().putBoolean("open_message_tag", isOpen);
    }

    public static boolean getOpenMessageFlag() {
        return AppApplication.getPreferenceHelper().getBoolean("open_message_tag", false);
    }

    public static void saveCanUse3GNet(boolean isOpen) {
        AppApplication.getPreferenceHelper().putBoolean("three_g_net", isOpen);
    }

    public static boolean getCanUse3GNet() {
        return AppApplication.getPreferenceHelper().getBoolean("three_g_net", false);
    }
    /**
     * Jpush registerId
     */
    public static void saveJpushRegId(String value) {
        AppApplication.getPreferenceHelper().putString("reg_id", value);
    }
    public static String getJpushRegId() {
        return AppApplication.getPreferenceHelper().getString("reg_id", "");
    }

    /**
     * 上课方式
     */
    public static void saveClassType(String value) {
        AppApplication.getPreferenceHelper().putString("type", value);
    }
    public static String getClassType() {
        // Unlike most string getters here, the default is "1" and not "".
        return AppApplication.getPreferenceHelper().getString("type", "1");
    }

    /***
     * 关联的id
     */
    public static void saveRelationId(String value) {
        AppApplication.getPreferenceHelper().putString("relationId", value);
    }

    public static String getRelationId() {
        // Returns "0" when no relation id has been saved.
        return AppApplication.getPreferenceHelper().getString("relationId", "0");
    }

    public static void saveUserType(int value) {
        AppApplication.getPreferenceHelper().putInt("user_type", value);
    }

    public static int getUserType() {
        // Returns 1 when no user type has been saved.
        return AppApplication.getPreferenceHelper().getInt("user_type", 1);
    }

    public static void saveNetType(int value){
        AppApplication.getPreferenceHelper().putInt("net_type",value);
    }

    public static int getNetType(){
        return AppApplication.getPreferenceHelper().getInt("net_type",0);
    }


}
