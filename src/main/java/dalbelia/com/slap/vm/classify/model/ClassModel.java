/*
 * Loads a course's details, its comments and its section exams, and also collects or uncollects
 * the course, each through the inherited sendPost with the loading dialog shown during the call.
 * Successful responses are copied into fields that the caller reads through the getters after a
 * callback fires. The constructor decides which callback and lists exist: details and comments
 * need the DetailsInterface one, collecting needs the CollectInterface one, and exam lists need
 * the SectionExamInterface one. Details and comments report through the same getClassList()
 * callback, so a listener that starts both cannot tell from the call alone which one finished.
 */
package dalbelia.com.slap.vm.classify.model;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.ClassDetailsReq;
import dalbelia.com.slap.http.entity.ClassDetailsResp;
import dalbelia.com.slap.http.entity.CollectReq;
import dalbelia.com.slap.http.entity.GetCourseCommentReq;
import dalbelia.com.slap.http.entity.GetCourseCommentResp;
import dalbelia.com.slap.http.entity.SectionExamResp;
import dalbelia.com.slap.http.entity.UnCollectReq;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class业务类
 */

public class ClassModel extends BaseModel {

    private DetailsInterface detailsInterface;// 课程详情回调接口
    private CollectInterface collectInterface;//收藏回调接口
    private SectionExamInterface sectionExamInterface;//章节考试回调接口

    /**
     * Refilled in place by getClassDetails(). Created only by the DetailsInterface constructor.
     */
    private List<ClassDetailsResp.CourseBean.SectionListBean> sectionList;//课程集合数据
    /**
     * The whole course object from the last details response. It can also be set from outside
     * through setCourseB().
     */
    private ClassDetailsResp.CourseBean courseB;
    /**
     * Copied from the course on each details load. collectCourse() and unCollectCourse() do not
     * change it; they pass the new state only through the callback.
     */
    private int isCollect;//是否被收藏判断状态值
    /**
     * The comment page from getCourseComment(). It is kept as is when a response has no items.
     */
    private List<GetCourseCommentResp.DataListBean> dataListBeen;//课程评论列表集合数据
    /**
     * The exam list from getSectionExamList(). Created only by the SectionExamInterface
     * constructor.
     */
    private List<SectionExamResp.DataListBean> sectionExamList; // 考试信息集合数据

    public List<ClassDetailsResp.CourseBean.SectionListBean> getSectionList() {
        return sectionList;
    }


    public ClassDetailsResp.CourseBean getCourseB() {
        return courseB;
    }

    /**
     * Replaces the stored course without touching sectionList or isCollect, so those can describe
     * a different course from the one getCourseB() returns.
     */
    public void setCourseB(ClassDetailsResp.CourseBean courseB) {
        this.courseB = courseB;
    }

    public List<GetCourseCommentResp.DataListBean> getDataListBeen() {
        return dataListBeen;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public List<SectionExamResp.DataListBean> getSectionExamList() {
        return sectionExamList;
    }

    /**
     * Supports getClassDetails() and getCourseComment(), which both need the lists created here.
     */
    public ClassModel(Context context, DetailsInterface detailsInterface) {
        super(context);
        sectionList = new ArrayList<ClassDetailsResp.CourseBean.SectionListBean>();
        dataListBeen = new ArrayList<GetCourseCommentResp.DataListBean>();
        this.detailsInterface = detailsInterface;
    }

    /**
     * Supports collectCourse() and unCollectCourse() only. No list is created.
     */
    public ClassModel(Context context, CollectInterface collectInterface) {
        super(context);
        this.collectInterface = collectInterface;
    }

    /**
     * Supports getSectionExamList() only.
     */
    public ClassModel(Context context, SectionExamInterface sectionExamInterface) {
        super(context);
        sectionExamList = new ArrayList<SectionExamResp.DataListBean>();
        this.sectionExamInterface = sectionExamInterface;
    }

    /**
     * 获取课程详情
     *
     * @param courseId   代码功能：课程ID
     * @param uid        代码功能：用户ID
     * @param source     代码功能：来源类型
     * @param relationId 代码功能： 关联id
     */
    public void getClassDetails(int courseId, int uid, int source, String relationId) {
        ClassDetailsReq classDetailsReq = new ClassDetailsReq();
        classDetailsReq.setSource(source);
        classDetailsReq.setRelationId(relationId);
        classDetailsReq.setCourseId(courseId);
        classDetailsReq.setUid(uid);

        sendPost("https://www.learning.example/appRes/getCourseDetail.action", classDetailsReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A null body ends the handler early, without a callback.
                if (content == null) {
                    return;
                }
                try {
                    // The body is parsed by hand rather than passed whole to parseObject, so the
                    // result code is read first and only the course object is mapped.
                    JSONObject jsonData = new JSONObject(content);
                    // getInt throws JSONException if result is missing or not a number. The catch
                    // below then ends the handler without a callback.
                    int result=jsonData.getInt("result");
                    if (result==1){
                        // The course object is written back to a string and parsed again, so
                        // parseObject maps only that part into CourseBean.
                        JSONObject jsonObject = jsonData.getJSONObject("course");
                        ClassDetailsResp.CourseBean classDetailsResp = parseObject(jsonObject.toString(), ClassDetailsResp.CourseBean.class);
                        if (jsonObject == null) {
                            return;
                        }
                        // The fields are set before the callback, so the listener sees isCollect,
                        // sectionList and courseB from this same response.
                        isCollect = classDetailsResp.getIsCollect();
                        sectionList.clear();
                        sectionList.addAll(classDetailsResp.getSectionList());
                        courseB = classDetailsResp;
                        detailsInterface.getClassList();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Unlike the other handlers, dismissal is wrapped here, so an exception from
                // dismiss is printed instead of thrown.
                try {
                    httpLoadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * 收藏课程
     *
     * @param courseId 代码功能：课程ID
     * @param uid      代码功能：用户ID
     * @param tid      代码功能：tid
     */
    public void collectCourse(int courseId, int uid, int tid) {
        CollectReq collectReq = new CollectReq();
        collectReq.setCourseId(courseId);
        collectReq.setUid(uid);
        collectReq.setTid(tid);
        sendPost("https://www.learning.example/appRes/collectCourse.action", collectReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                // On result 1 the listener is told, with 1, that the course is now collected.
                // Other codes give no callback.
                if (commonResponse.getResult() == 1) {
                    collectInterface.collect(1);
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
     * 取消收藏课程
     *
     * @param courseId 代码功能：课程ID
     * @param uid      代码功能：用户ID
     */
    public void unCollectCourse(int courseId, int uid) {
        UnCollectReq unCollectReq = new UnCollectReq();
        unCollectReq.setCourseId(courseId);
        unCollectReq.setUid(uid);
        sendPost("https://www.learning.example/appRes/unCollectCourse.action", unCollectReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse.getResult() == 1) {
                    // On success this reports 0, the uncollected state.
                    collectInterface.collect(0);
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
     * 获取课程评论列表集合
     *
     * @param courseId  代码功能：课程ID
     * @param uid       代码功能：用户ID
     * @param pageIndex 代码功能：页码
     * @param pageSize  代码功能：每页数量
     */
    public void getCourseComment(int courseId, int uid, int pageIndex, int pageSize) {
        GetCourseCommentReq getCourseCommentReq = new GetCourseCommentReq();
        getCourseCommentReq.setCourseId(courseId);
        getCourseCommentReq.setUid(uid);
        getCourseCommentReq.setPageIndex(pageIndex);
        getCourseCommentReq.setPageSize(pageSize);
        sendPost("https://www.learning.example/appRes/getCourseComment.action", getCourseCommentReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                GetCourseCommentResp getCourseCommentResp = parseObject(content, GetCourseCommentResp.class);
                // Both result 1 and at least one item are needed. An empty page keeps the earlier
                // comments and fires nothing, so the last loaded page stays in dataListBeen.
                if (getCourseCommentResp.getResult() == 1) {
                    if (getCourseCommentResp.getDataList().size() > 0) {
                        dataListBeen.clear();
                        dataListBeen.addAll(getCourseCommentResp.getDataList());
                        // Same callback as getClassDetails(). The listener reads getDataListBeen()
                        // to get the comments.
                        detailsInterface.getClassList();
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
     * 获取章节考试列表
     *
     * @param courseId 代码功能：课程ID
     */
    public void getSectionExamList(int courseId) {
        // The uncollect request entity is reused as the body, filled with just courseId and a uid
        // taken from DataUtils rather than from a parameter.
        UnCollectReq unCollectReq = new UnCollectReq();
        unCollectReq.setCourseId(courseId);
        unCollectReq.setUid(DataUtils.getUid());
        sendPost("https://www.learning.example/appRes/getSectionExamList.action", unCollectReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                SectionExamResp sectionExamResp = parseObject(content, SectionExamResp.class);
                // A null parse, a non-1 result or an empty list each leave sectionExamList
                // unchanged and fire no callback.
                if (sectionExamResp != null) {
                    if (sectionExamResp.getResult() == 1) {
                        if (sectionExamResp.getDataList().size() > 0) {
                            sectionExamList.clear();
                            sectionExamList.addAll(sectionExamResp.getDataList());
                            sectionExamInterface.examData();
                        }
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
     * 课程详情业务接口
     */
    public interface DetailsInterface {
        /**
         * Fired after either the details or the comments were stored.
         */
        void getClassList();
    }

    /**
     * 收藏与取消收藏业务接口
     */
    public interface CollectInterface {
        /**
         * isCollect is 1 after collecting and 0 after uncollecting.
         */
        void collect(int isCollect);
    }

    /**
     * 获取章节考试业务接口
     */
    public interface SectionExamInterface {
        /**
         * Fired only after a non-empty exam list was stored.
         */
        void examData();
    }

}
