/*
 * Wraps a list of DataBean entries, each pairing a userId with a name.
 */
package dalbelia.com.slap.http.entity.agency;

import java.util.List;

public class AgencyPeopleResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String here, unlike the int uid used by the request beans, so comparing the two needs
         * a conversion.
         */
        private String userId;
        private String name;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
