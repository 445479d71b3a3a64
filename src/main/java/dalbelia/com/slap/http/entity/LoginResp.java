/*
 * Response bean for a login call: the status fields result and msg, plus uid, tid, domain, codon
 * and subCompanyId values.
 */
package dalbelia.com.slap.http.entity;

public class LoginResp {
    private int result;
    private String msg;
    /**
     * Primitive int here, while HomeClassReq holds uid and tid as Integer. Copying across
     * autoboxes, so a 0 arrives as Integer 0, not null.
     */
    private int uid;
    private int tid;
    /**
     * domain and codon have same-named String fields in HomeClassReq.
     */
    private String domain;
    private String codon;
    private int subCompanyId;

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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCodon() {
        return codon;
    }

    public void setCodon(String codon) {
        this.codon = codon;
    }

    public int getSubCompanyId() {
        return subCompanyId;
    }

    public void setSubCompanyId(int subCompanyId) {
        this.subCompanyId = subCompanyId;
    }
}
