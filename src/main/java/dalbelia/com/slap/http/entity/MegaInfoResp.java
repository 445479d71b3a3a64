/*
 * The outer class has no fields of its own. It only namespaces DataBean, which in turn only
 * namespaces AwardListBean.
 */
package dalbelia.com.slap.http.entity;

public class MegaInfoResp {
    public static class DataBean {
        /**
         * The only class here with state: the Strings coverImage, awardName and prizeName and an
         * int totalCount, reached as MegaInfoResp.DataBean.AwardListBean.
         */
        public static class AwardListBean {
            private String coverImage;
            private String awardName;
            private String prizeName;
            /**
             * Defaults to 0, and nothing stops a negative value.
             */
            private int totalCount;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getAwardName() {
                return awardName;
            }

            public void setAwardName(String awardName) {
                this.awardName = awardName;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }
    }
}
