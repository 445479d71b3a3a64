/*
 * Mutable bean of filter and paging values for a batch list request: an int uid plus nine String
 * fields, each behind a plain getter and setter. Every String field starts null and is stored
 * exactly as given; nothing here converts, trims or checks it.
 */
package dalbelia.com.slap.http.entity;

public class TrainBatchReq {
    private int uid;
    private String companyId;
    private String deptId;
    /**
     * beginTime and endTime are free text; no format, and no order between the two, is enforced.
     */
    private String beginTime;
    private String endTime;
    private String startStatus;
    /**
     * Paging values are Strings, so a value such as "20" is kept as text and never parsed or
     * range-checked here.
     */
    private String pageSize;
    private String page;
    private String subCompanyId;
    private String trainBatchName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public void setStartStatus(String startStatus) {
        this.startStatus = startStatus;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSubCompanyId() {
        return subCompanyId;
    }

    public void setSubCompanyId(String subCompanyId) {
        this.subCompanyId = subCompanyId;
    }

    public String getTrainBatchName() {
        return trainBatchName;
    }

    public void setTrainBatchName(String trainBatchName) {
        this.trainBatchName = trainBatchName;
    }
}
