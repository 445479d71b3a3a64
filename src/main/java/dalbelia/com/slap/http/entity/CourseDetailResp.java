/*
 * Response holding an int result and a list of DataListBean entries, each a name with an int id.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class CourseDetailResp {
    private int result;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<DataListBean> dataList;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Declared after the name accessors, which Java allows; id reads 0 until setId runs.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
