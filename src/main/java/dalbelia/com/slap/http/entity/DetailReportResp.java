/*
 * Wraps a list of DataBean, whose nested class has no fields, so entries hold no values.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class DetailReportResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
