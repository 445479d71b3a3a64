/*
 * Response bean holding a list of HomeClassResp.DataListBean, reusing the home-page course entry
 * type.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class SearchResp {
    private List<HomeClassResp.DataListBean> course;

    public List<HomeClassResp.DataListBean> getCourse() {
        return course;
    }

    public void setCourse(List<HomeClassResp.DataListBean> course) {
        this.course = course;
    }
}
