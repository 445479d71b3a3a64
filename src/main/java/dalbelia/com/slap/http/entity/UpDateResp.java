/*
 * Holds an int result and a DataBean whose single field is a verName String; both result and data
 * are plain mutable fields, with data null until set.
 */
package dalbelia.com.slap.http.entity;

public class UpDateResp {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String verName;

        public String getVerName() {
            return verName;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }
    }
}
