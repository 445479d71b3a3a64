/*
 * Mutable bean for a paged request keyed by uid and trainBatchId; page and pageSize are Strings,
 * so a value such as "1" is stored as text and never parsed or range-checked here.
 */
package dalbelia.com.slap.http.entity;

public class TrainStuReq {
    private int uid;
    private String trainBatchId;
    private String page;
    private String pageSize;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTrainBatchId() {
        return trainBatchId;
    }

    public void setTrainBatchId(String trainBatchId) {
        this.trainBatchId = trainBatchId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
