/*
 * Declares only the static nested DataBean, which holds eight String values: a name, begin and end
 * times, stay and eat times, and stay, push and eat values; the outer class has no fields or
 * methods of its own.
 */
package dalbelia.com.slap.http.entity;

public class BoardLodgeResp {
    /**
     * Because it is static and the outer class holds no reference to it, a DataBean is created and
     * used on its own, not reached through a BoardLodgeResp instance.
     */
    public static class DataBean {
        private String name;
        /**
         * Every time here is a String, so no format is checked and beginTime is never compared
         * with endTime.
         */
        private String beginTime;
        private String endTime;
        private String stayTime;
        private String eatTime;
        private String stay;
        private String push;
        private String eat;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getStayTime() {
            return stayTime;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        public String getEatTime() {
            return eatTime;
        }

        public void setEatTime(String eatTime) {
            this.eatTime = eatTime;
        }

        public String getStay() {
            return stay;
        }

        public void setStay(String stay) {
            this.stay = stay;
        }

        public String getPush() {
            return push;
        }

        public void setPush(String push) {
            this.push = push;
        }

        public String getEat() {
            return eat;
        }

        public void setEat(String eat) {
            this.eat = eat;
        }
    }
}
