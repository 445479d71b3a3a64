/*
 * Declares only the static nested QuoTeacherListBean, which holds a quotaOrder, a quotaName and a
 * list of DetailListBeanX items each carrying one detailName; the outer class has no fields or
 * methods.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class GradeContentListResp {
    public static class QuoTeacherListBean {
        /**
         * quotaOrder is an int, 0 until set; nothing here sorts entries by it.
         */
        private int quotaOrder;
        private String quotaName;
        /**
         * Null until set, and returned as the stored reference rather than a copy.
         */
        private List<DetailListBeanX> detailList;

        public int getQuotaOrder() {
            return quotaOrder;
        }

        public void setQuotaOrder(int quotaOrder) {
            this.quotaOrder = quotaOrder;
        }

        public String getQuotaName() {
            return quotaName;
        }

        public void setQuotaName(String quotaName) {
            this.quotaName = quotaName;
        }

        public List<DetailListBeanX> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBeanX> detailList) {
            this.detailList = detailList;
        }

        public static class DetailListBeanX {
            private String detailName;

            public String getDetailName() {
                return detailName;
            }

            public void setDetailName(String detailName) {
                this.detailName = detailName;
            }
        }
    }
}
