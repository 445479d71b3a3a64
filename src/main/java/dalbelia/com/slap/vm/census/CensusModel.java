/*
 * Fetches the report data behind the census screens. Most request methods build a request object
 * carrying the user id from DataUtils, post it, and parse the JSON reply. On a non-empty result,
 * each one empties a matching list field, refills it, and calls the shared ReportInterface
 * listener. An empty result leaves the old contents in place and shows a no-results toast instead.
 * trainBatchInfo works differently: it replaces a single batch-info object and does not check for
 * emptiness. Every request shows the inherited loading dialog in onStart and dismisses it in
 * onFinish.
 */
package dalbelia.com.slap.vm.census;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.BaseReq;
import dalbelia.com.slap.http.entity.CourseDetailByUserReq;
import dalbelia.com.slap.http.entity.CourseDetailByUserResp;
import dalbelia.com.slap.http.entity.DetailReportReq;
import dalbelia.com.slap.http.entity.DetailReportResp;
import dalbelia.com.slap.http.entity.ExamReportReq;
import dalbelia.com.slap.http.entity.ExamReportResp;
import dalbelia.com.slap.http.entity.GradeDetailReq;
import dalbelia.com.slap.http.entity.GradeDetailResp;
import dalbelia.com.slap.http.entity.ReportDetailsReq;
import dalbelia.com.slap.http.entity.ReportDetailsResp;
import dalbelia.com.slap.http.entity.StuStudyReq;
import dalbelia.com.slap.http.entity.StuStudyResp;
import dalbelia.com.slap.http.entity.StuTotalityResp;
import dalbelia.com.slap.http.entity.SubCompanysResp;
import dalbelia.com.slap.http.entity.TotalityInfoReq;
import dalbelia.com.slap.http.entity.TrainBatchInfoReq;
import dalbelia.com.slap.http.entity.TrainBatchInfoResp;
import dalbelia.com.slap.http.entity.TrainBatchReq;
import dalbelia.com.slap.http.entity.TrainBatchResp;
import dalbelia.com.slap.http.entity.TrainStuReq;
import dalbelia.com.slap.http.entity.TrainStuResp;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class CensusModel extends BaseModel {


    /**
     * Each list below is created in a constructor and afterwards only cleared and refilled by the
     * request that owns it, so its getter returns the same instance every time. This one is filled
     * by getCourseDetailReport.
     */
    private List<DetailReportResp.DataBean> reportData;
    /**
     * Filled by getCourseDetailByCourse.
     */
    private List<ReportDetailsResp.DataBean> reportDetailsData;
    /**
     * Filled by getAppStuTotalityInfoForm.
     */
    private List<StuTotalityResp.DataBean> stuTotalityData;
    /**
     * Filled by getStuStudyInfoForm.
     */
    private List<StuStudyResp.DataBean>stuStudyData;
    /**
     * Filled by getCourseDetailByUser.
     */
    private List<CourseDetailByUserResp.DataBean> detailByUserData;
    /**
     * Filled by getSubCompanys.
     */
    private List<SubCompanysResp.DataBean> companyData;
    /**
     * Filled by getAppExamList.
     */
    private List<ExamReportResp.DataBean>examReportData;
    /**
     * Filled by getGradeDetail.
     */
    private List<GradeDetailResp.DataBean>gradeData;
    /**
     * Filled by trainBatch.
     */
    private List<TrainBatchResp.DataBean> trainBatchData;
    /**
     * Filled by trainStudent.
     */
    private List<TrainStuResp.DataBean> trainStuData;
    /**
     * Unlike the lists, this field is replaced as a whole by trainBatchInfo through
     * setBatchInfoData. Neither constructor sets it, so it stays null until that request stores
     * something or a caller uses the setter.
     */
    private TrainBatchInfoResp.DataBean batchInfoData;

    /**
     * One listener serves every request. reportData takes no argument, so the listener has to know
     * which request it issued to pick the right getter.
     */
    private ReportInterface reportInterface;


    /**
     * Creates only the reportData and reportDetailsData lists and sets no listener. With this
     * constructor the other list fields stay null.
     */
    public CensusModel(Context context) {
        super(context);
        reportData = new ArrayList<>();
        reportDetailsData = new ArrayList<>();
    }

    /**
     * Creates every list up front, so each getter returns a list and each success callback has a
     * list to refill in place; batchInfoData is left null.
     */
    public CensusModel(Context context, ReportInterface reportInterface) {
        super(context);
        this.reportInterface = reportInterface;
        reportData = new ArrayList<>();
        reportDetailsData = new ArrayList<>();
        stuTotalityData=new ArrayList<>();
        stuStudyData=new ArrayList<>();
        detailByUserData = new ArrayList<>();
        companyData=new ArrayList<>();
        examReportData=new ArrayList<>();
        gradeData=new ArrayList<>();
        trainBatchData=new ArrayList<>();
        trainStuData=new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy. Its contents change in place whenever
     * getCourseDetailReport receives rows, so a holder of this reference sees the new page after
     * reportData fires.
     */
    public List<DetailReportResp.DataBean> getReportData() {
        return reportData;
    }

    public List<ReportDetailsResp.DataBean> getReportDetailsData() {
        return reportDetailsData;
    }

    public List<StuTotalityResp.DataBean> getStuTotalityData() {
        return stuTotalityData;
    }

    public List<StuStudyResp.DataBean> getStuStudyData() {
        return stuStudyData;
    }

    public List<CourseDetailByUserResp.DataBean> getDetailByUserData() {
        return detailByUserData;
    }

    public List<SubCompanysResp.DataBean> getCompanyData() {
        return companyData;
    }

    public List<ExamReportResp.DataBean> getExamReportData() {
        return examReportData;
    }

    public List<GradeDetailResp.DataBean> getGradeData() {
        return gradeData;
    }

    public List<TrainBatchResp.DataBean> getTrainBatchData() {
        return trainBatchData;
    }

    public List<TrainStuResp.DataBean> getTrainStuData() {
        return trainStuData;
    }

    public TrainBatchInfoResp.DataBean getBatchInfoData() {
        return batchInfoData;
    }

    public void setBatchInfoData(TrainBatchInfoResp.DataBean batchInfoData) {
        this.batchInfoData = batchInfoData;
    }

    /**
     * Implemented by the screen that owns this model. reportData is called from a success callback
     * only after the reply has been stored in its field.
     */
    public interface ReportInterface {
        void reportData();
    }


    /*
     *课程报表展示
     * */
    public void getCourseDetailReport(int page, int pageSize,String courseName,String subCompanyId){
        // Sends the user id together with the paging values and both filters, course name and
        // subsidiary id, exactly as given.
        DetailReportReq detailReportReq=new DetailReportReq();


        detailReportReq.setUid(DataUtils.getUid());
        detailReportReq.setPage(page);
        detailReportReq.setPageSize(pageSize);
        detailReportReq.setCourseName(courseName);
        detailReportReq.setSubCompanyId(subCompanyId);
        sendPost("https://www.report.example/appReport/getCourseDetailReport.action", detailReportReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Kept on screen for the whole request; the matching dismiss is in onFinish.
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // Example: a reply with three rows empties reportData, adds those three, then
                // notifies. A reply with zero rows keeps the previous rows and only shows the
                // toast, with no callback.
                DetailReportResp resp = parseObject(response, DetailReportResp.class);
                if (resp.getData().size() > 0) {
                    reportData.clear();
                    reportData.addAll(resp.getData());
                    // Notifying after addAll means the listener already sees the complete new
                    // page.
                    reportInterface.reportData();
                } else {
                    BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                // A failure only reaches the base handler. No list is touched and no callback
                // fires, so whatever was shown before remains.
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }

    /*
    * 课程详情信息表
    * */

    public void getCourseDetailByCourse(int page, int pageSize, int courseId, String learnProcess){
        // Follows the same pattern as the course report, keyed by course id. The learnProcess
        // filter is passed through as given.
        ReportDetailsReq reportDetailsReq=new ReportDetailsReq();

        reportDetailsReq.setPage(page);
        reportDetailsReq.setPageSize(pageSize);
        reportDetailsReq.setUid(DataUtils.getUid());
        reportDetailsReq.setCourseId(courseId);
        reportDetailsReq.setLearnProcess(learnProcess);
        sendPost("https://www.report.example/appReport/getCourseDetailByCourse.action", reportDetailsReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                ReportDetailsResp resp = parseObject(response, ReportDetailsResp.class);
                if (resp.getData().size() > 0) {
                    // The list is refilled in place and notified only for a non-empty page; an
                    // empty page keeps the earlier rows.
                    reportDetailsData.clear();
                    reportDetailsData.addAll(resp.getData());
                    reportInterface.reportData();
                } else {
                    BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

        }

    /*
    * 学习统计信息
    **/
    public void getAppStuTotalityInfoForm(int page, int pageSize,String name){
        // The name filter travels with the paging values; results land in stuTotalityData.
        TotalityInfoReq totalityInfoReq=new TotalityInfoReq();
        totalityInfoReq.setUid(DataUtils.getUid());
        totalityInfoReq.setPage(page);
        totalityInfoReq.setName(name);
        totalityInfoReq.setPageSize(pageSize);
        sendPost("https://www.report.example/appReport/getAppStuTotalityInfoForm.action", totalityInfoReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                StuTotalityResp resp = parseObject(response, StuTotalityResp.class);
                // An empty page keeps the previous stuTotalityData and shows the toast instead of
                // notifying.
                if (resp.getData().size() > 0) {
                    stuTotalityData.clear();
                    stuTotalityData.addAll(resp.getData());
                    reportInterface.reportData();
                } else {
                    BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }

    /*
    * 学习详情信息表
    * **/
    public void getStuStudyInfoForm(int page, int pageSize){
        // Only the user id and paging are sent, with no search filter; results land in
        // stuStudyData.
        StuStudyReq stuStudyReq=new StuStudyReq();
        stuStudyReq.setUid(DataUtils.getUid());
        stuStudyReq.setPage(page);
        stuStudyReq.setPageSize(pageSize);
        sendPost("https://www.report.example/appReport/getStuStudyInfoForm.action", stuStudyReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                StuStudyResp resp = parseObject(response, StuStudyResp.class);
                if (resp.getData().size() > 0) {
                    // stuStudyData is emptied only after a non-empty page has arrived, so it is
                    // never left blank by a search that found nothing.
                    stuStudyData.clear();
                    stuStudyData.addAll(resp.getData());
                    reportInterface.reportData();
                } else {
                    BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取用户课程学习详细信息
     * */
    public void getCourseDetailByUser(int page, int pageSize) {
        // Paging and user id only; results land in detailByUserData.
        CourseDetailByUserReq courseDetailByUserReq = new CourseDetailByUserReq();
        courseDetailByUserReq.setUid(DataUtils.getUid());
        courseDetailByUserReq.setPage(page);
        courseDetailByUserReq.setPageSize(pageSize);

        sendPost("https://www.report.example/appReport/getCourseDetailByUser.action", courseDetailByUserReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                CourseDetailByUserResp resp = parseObject(response, CourseDetailByUserResp.class);
                if (resp.getData().size() > 0) {
                    // Same in-place refill as the other lists, followed by the shared callback.
                    detailByUserData.clear();
                    detailByUserData.addAll(resp.getData());
                    reportInterface.reportData();
                } else {
                    BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    public void getSubCompanys(){
        // Uses the plain BaseReq because only the user id is sent; no paging fields are set, so
        // one reply carries the full subsidiary list.
        BaseReq subCompanysReq=new BaseReq();
        subCompanysReq.setUid(DataUtils.getUid());
        sendPost("https://www.report.example/appReport/getSubCompanys.action", subCompanysReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                SubCompanysResp companysResp=parseObject(response,SubCompanysResp.class);
                // An empty subsidiary list shows the same no-results toast as the searches and
                // leaves companyData as it was.
                if(companysResp.getData().size()>0){
                    companyData.clear();
                    companyData.addAll(companysResp.getData());
                    reportInterface.reportData();
                }else {
                    BaseToast.showToast(context,ConstantNotice.SEARCH_NO_FIND);
                }

            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }


    /**
     * 获取考试情况
     *
     * */
    public void getAppExamList(String title, String type, String subCompanyId, int page, int pageSize){
        // Title, type and subsidiary id are passed through unchanged as strings alongside the
        // integer paging values.
        ExamReportReq examReportReq=new ExamReportReq();
        examReportReq.setTitle(title);
        examReportReq.setType(type);
        examReportReq.setSubCompanyId(subCompanyId);
        examReportReq.setPage(page);
        examReportReq.setPageSize(pageSize);
        examReportReq.setUid(DataUtils.getUid());
        sendPost("https://www.report.example/appReport/getAppExamList.action", examReportReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                ExamReportResp examReportResp=parseObject(response,ExamReportResp.class);
                if(examReportResp.getData().size()>0){
                    // A non-empty exam page replaces examReportData in place before the listener
                    // is told.
                    examReportData.clear();
                    examReportData.addAll(examReportResp.getData());
                    reportInterface.reportData();
                }else {
                    BaseToast.showToast(context,ConstantNotice.SEARCH_NO_FIND);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /*
    * 获取考试成绩
    * **/
    public void getGradeDetail(String isPassed,String name,
                                  String examId,int page,int pageSize){

        // isPassed and examId are taken as strings and sent without checking; page and pageSize
        // stay integers.
        GradeDetailReq gradeDetailReq=new GradeDetailReq();
        gradeDetailReq.setUid(DataUtils.getUid());
        gradeDetailReq.setIsPassed(isPassed);
        gradeDetailReq.setName(name);
        gradeDetailReq.setExamId(examId);

        gradeDetailReq.setPage(page);
        gradeDetailReq.setPageSize(pageSize);
        sendPost("https://www.report.example/appReport/getGradeDetail.action", gradeDetailReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                GradeDetailResp gradeDetailResp=parseObject(response,GradeDetailResp.class);
                if(gradeDetailResp.getData().size()>0){
                    gradeData.clear();
                    // gradeData is refilled only when rows came back; otherwise only the toast is
                    // shown.
                    gradeData.addAll(gradeDetailResp.getData());
                    reportInterface.reportData();
                }else {
                    BaseToast.showToast(context,ConstantNotice.SEARCH_NO_FIND);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }


    /**
     * 各培训班学习情况
     */
    public void trainBatch(String companyId, String deptId, String beginTime, String endTime,
                           String startStatus, String pageSize, String page, String subCompanyId,
                           String trainBatchName){
        // Unlike the earlier paged calls, page and pageSize arrive here as strings and go into the
        // request unchanged, with the company, department, time range, status and name filters.
        TrainBatchReq trainBatchReq = new TrainBatchReq();

        trainBatchReq.setUid(DataUtils.getUid());
        trainBatchReq.setCompanyId(companyId);
        trainBatchReq.setDeptId(deptId);
        trainBatchReq.setBeginTime(beginTime);
        trainBatchReq.setEndTime(endTime);
        trainBatchReq.setStartStatus(startStatus);
        trainBatchReq.setPageSize(pageSize);
        trainBatchReq.setPage(page);
        trainBatchReq.setSubCompanyId(subCompanyId);
        trainBatchReq.setTrainBatchName(trainBatchName);
        sendPost("https://www.report.example/appReport/trainBatch.action", trainBatchReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                TrainBatchResp trainBatchResp = parseObject(response, TrainBatchResp.class);
                // This reply and the two below are checked for null before use. A null parse
                // result does nothing beyond the base handler: no toast, no list change and no
                // callback.
                if (trainBatchResp != null) {
                    if (trainBatchResp.getData().size() > 0) {
                        trainBatchData.clear();
                        trainBatchData.addAll(trainBatchResp.getData());
                        reportInterface.reportData();
                    } else {
                        BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 各批次学员学习情况
     */
    public void trainStudent(String trainBatchId, String page, String pageSize){
        // Asks for one page of students in the given batch, with paging passed as strings as in
        // trainBatch.
        TrainStuReq trainStuReq = new TrainStuReq();
        trainStuReq.setUid(DataUtils.getUid());
        trainStuReq.setPage(page);
        trainStuReq.setPageSize(pageSize);
        trainStuReq.setTrainBatchId(trainBatchId);
        sendPost("https://www.report.example/appReport/trainStudent.action", trainStuReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                TrainStuResp trainStuResp = parseObject(response, TrainStuResp.class);
                // A non-null reply with rows refills trainStuData and notifies; one with no rows
                // shows the toast.
                if (trainStuResp != null) {
                    if (trainStuResp.getData().size() > 0) {
                        trainStuData.clear();
                        trainStuData.addAll(trainStuResp.getData());
                        reportInterface.reportData();
                    } else {
                        BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 该批次培训情况
     */
    public void trainBatchInfo(String trainBatchId){
        // Requests the summary of a single batch by id; only the user id and batch id are sent.
        TrainBatchInfoReq trainBatchInfoReq = new TrainBatchInfoReq();
        trainBatchInfoReq.setUid(DataUtils.getUid());
        trainBatchInfoReq.setTrainBatchId(trainBatchId);
        sendPost("https://www.report.example/appReport/trainBatchInfo.action", trainBatchInfoReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                TrainBatchInfoResp trainBatchInfoResp = parseObject(response, TrainBatchInfoResp.class);
                // There is no emptiness check here. Any non-null parsed reply replaces
                // batchInfoData with whatever getData returned and notifies, so the listener must
                // cope with the value it finds.
                if (trainBatchInfoResp != null) {
                    setBatchInfoData(trainBatchInfoResp.getData());
                    reportInterface.reportData();
                }
            }

            @Override
            public void onFailure(int statusCode, String error, Throwable throwable) {
                super.onFailure(statusCode, error, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

}
