/*
 * Declares only the static nested DataListBean, a record of one qualification: number, holder
 * name, sex code, type names, four dates and a scan value; the outer class itself has no fields or
 * methods.
 */
package dalbelia.com.slap.http.entity;

public class CertificateResp {
    public static class DataListBean {
        private String quaNumber;
        private String name;
        /**
         * sex is the only int here; it reads 0 until set, and the meaning of its values is not
         * defined in this class.
         */
        private int sex;
        private String quaTypeName;
        private String userTypeName;
        /**
         * issueDate, exchangeDate, validityEnd and reviewDate are Strings, so nothing here checks
         * their format or that validityEnd falls after issueDate.
         */
        private String issueDate;
        private String exchangeDate;
        private String validityEnd;
        private String reviewDate;
        /**
         * certScan is stored exactly as given; its form is opaque to this class.
         */
        private String certScan;

        public String getQuaNumber() {
            return quaNumber;
        }

        public void setQuaNumber(String quaNumber) {
            this.quaNumber = quaNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getQuaTypeName() {
            return quaTypeName;
        }

        public void setQuaTypeName(String quaTypeName) {
            this.quaTypeName = quaTypeName;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getExchangeDate() {
            return exchangeDate;
        }

        public void setExchangeDate(String exchangeDate) {
            this.exchangeDate = exchangeDate;
        }

        public String getValidityEnd() {
            return validityEnd;
        }

        public void setValidityEnd(String validityEnd) {
            this.validityEnd = validityEnd;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public String getCertScan() {
            return certScan;
        }

        public void setCertScan(String certScan) {
            this.certScan = certScan;
        }
    }
}
