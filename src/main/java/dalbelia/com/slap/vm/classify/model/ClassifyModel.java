/*
 * Fetches course categories from one endpoint in two forms: with the user id alone, or with a
 * category id as well. The latest list is kept in classifyDataList. Both forms refill that same
 * list instance and then fire courseCategorys(), after which the caller reads
 * getClassifyDataList(). The dialog inherited from BaseModel is shown when a request starts and
 * dismissed when it finishes.
 */
package dalbelia.com.slap.vm.classify.model;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.CommonReq;
import dalbelia.com.slap.http.entity.CourseDetailReq;
import dalbelia.com.slap.http.entity.CourseDetailResp;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Classify业务
 */

public class ClassifyModel extends BaseModel {


    private ClassifyInterface classifyInterface;//回调接口
    /**
     * Created once in the constructor and afterwards only cleared and refilled, so the reference
     * from getClassifyDataList() keeps showing the newest data.
     */
    private List<CourseDetailResp.DataListBean> classifyDataList;//实体类集合数据

    public List<CourseDetailResp.DataListBean> getClassifyDataList() {
        return classifyDataList;
    }

    public ClassifyModel(Context context, ClassifyInterface classifyInterface) {
        super(context);
        this.classifyInterface = classifyInterface;
        classifyDataList = new ArrayList<CourseDetailResp.DataListBean>();

    }

    /**
     * 获取分类
     */
    public void getCourseCategorys() {

        // Sends just the user id. The response is accepted whenever it parses, without checking
        // its result code.
        CommonReq commonReq = new CommonReq();
        commonReq.setUid(DataUtils.getUid());
        sendPost("https://www.learning.example/appRes/getCourseCategory.action", commonReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CourseDetailResp courseDetailResp = parseObject(content, CourseDetailResp.class);
                if (courseDetailResp != null) {
                    classifyDataList.clear();
                    classifyDataList.addAll(courseDetailResp.getDataList());
                    classifyInterface.courseCategorys();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });


    }

    /**
     * 获取分类
     *
     * @param id 代码功能：分类id
     */
    public void getCourseCategorys(int id) {
        // Same endpoint as the no-argument form, with the category id added to the request.
        CourseDetailReq courseDetailReq = new CourseDetailReq();
        courseDetailReq.setUid(DataUtils.getUid());
        courseDetailReq.setId(id);
        sendPost("https://www.learning.example/appRes/getCourseCategory.action", courseDetailReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CourseDetailResp courseDetailResp = parseObject(content, CourseDetailResp.class);
                if (courseDetailResp != null) {
                    // This form also requires result 1, so a parsed error response leaves the list
                    // unchanged and fires no callback.
                    if (courseDetailResp.getResult() == 1) {
                        classifyDataList.clear();
                        classifyDataList.addAll(courseDetailResp.getDataList());
                        classifyInterface.courseCategorys();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });


    }


    /**
     * 业务接口
     */
    public interface ClassifyInterface {
        /**
         * Fired after classifyDataList has been refilled by either form.
         */
        void courseCategorys();
    }

}
