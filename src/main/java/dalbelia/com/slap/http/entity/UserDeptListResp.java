/*
 * Holds a result code, a message and a flat list of DataBean entries, each with an id, a name and
 * a parentId. Each entry carries its parentId, so a caller can rebuild a tree by matching parentId
 * to id; this class does no such linking.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class UserDeptListResp {
    private int result;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * An int, so an entry whose parent was never set reads as 0.
         */
        private int parentId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
