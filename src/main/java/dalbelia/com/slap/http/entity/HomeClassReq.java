/*
 * Request bean for home-page course lists: six mutable fields with matching getters and setters,
 * and no validation or other logic.
 */
package dalbelia.com.slap.http.entity;

/**
 * 首页课程请求；uid、tid 只在登录后设置
 */
public class HomeClassReq {
    private String domain;
    private String codon;
    /**
     * Boxed Integer, so an unset uid stays null rather than 0, unlike num and type, which are
     * primitives.
     */
    private Integer uid;
    private Integer tid;
    /**
     * Primitive int, so a value that is never set goes out as 0.
     */
    private int num;
    private int type;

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

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getTid() {
        return tid;
    }

    public void setTid(Integer tid) {
        this.tid = tid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
