/*
 * One stored search-history entry: a database id and the searched text.
 */
package dalbelia.com.slap.dao;

/**
 * 安全库搜索历史
 */
public class HistoryForSafety {

    /**
     * Boxed, so it can be null before the entry is stored.
     */
    private Long id;
    private String historySafetyName;

    public HistoryForSafety() {
    }

    public HistoryForSafety(Long id, String historySafetyName) {
        this.id = id;
        this.historySafetyName = historySafetyName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistorySafetyName() {
        return historySafetyName;
    }

    public void setHistorySafetyName(String historySafetyName) {
        this.historySafetyName = historySafetyName;
    }
}
