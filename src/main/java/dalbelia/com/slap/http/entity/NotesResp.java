/*
 * Response bean holding a single DataBean rather than a list. DataBean declares no fields.
 */
package dalbelia.com.slap.http.entity;

public class NotesResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
