/*
 * Response tree three levels deep: the outer object holds one CourseBean, which holds a collect
 * flag and a list of sections, and each SectionListBean holds a name and a list of
 * CourseWareListBean items. A caller walks getCourse, then getSectionList, then getCourseWareList;
 * any level never set returns null, so each step needs its own null check. Every getter hands back
 * the stored reference, not a copy.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class ClassDetailsResp {
    private CourseBean course;

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public static class CourseBean {
        /**
         * isCollect is an int, 0 until set; what nonzero values mean is not defined here.
         */
        private int isCollect;
        private List<SectionListBean> sectionList;

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public List<SectionListBean> getSectionList() {
            return sectionList;
        }

        public void setSectionList(List<SectionListBean> sectionList) {
            this.sectionList = sectionList;
        }

        public static class SectionListBean {
            private String sectionName;

            public String getSectionName() {
                return sectionName;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            /**
             * Declared after the sectionName accessors, which Java allows; like sectionName it
             * starts null.
             */
            private List<CourseWareListBean> courseWareList;

            public List<CourseWareListBean> getCourseWareList() {
                return courseWareList;
            }

            public void setCourseWareList(List<CourseWareListBean> courseWareList) {
                this.courseWareList = courseWareList;
            }

            /**
             * Each ware item carries its own sectionId, so an item can name a section other than
             * the SectionListBean that contains it; nothing here keeps the two in step.
             */
            public static class CourseWareListBean {
                private int wareId;
                private int type;
                private int sectionId;
                private String fileName;
                private String url;
                /**
                 * isLock is an int flag, 0 until set, with no values defined in this class.
                 */
                private int isLock;
                /**
                 * timeLength is an int whose unit is not stated here.
                 */
                private int timeLength;

                public int getWareId() {
                    return wareId;
                }

                public void setWareId(int wareId) {
                    this.wareId = wareId;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getSectionId() {
                    return sectionId;
                }

                public void setSectionId(int sectionId) {
                    this.sectionId = sectionId;
                }

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getIsLock() {
                    return isLock;
                }

                public void setIsLock(int isLock) {
                    this.isLock = isLock;
                }

                public int getTimeLength() {
                    return timeLength;
                }

                public void setTimeLength(int timeLength) {
                    this.timeLength = timeLength;
                }
            }
        }
    }
}
