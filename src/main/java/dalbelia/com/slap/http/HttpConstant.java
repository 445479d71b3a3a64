/*
 * Holds the server paths the app requests, as String constants. Most already include ROOT_PATH,
 * while PATH_LOGIN alone is relative and must be joined to ROOT_PATH by the caller, as
 * HttpClient.login does. Entries ending in '?' expect a query string such as a=1&b=2 appended
 * directly. Every field but UPlOAD_EXAM_IMAGE is static final and built from literals, so Java
 * inlines its value into callers at compile time, and a change to ROOT_PATH needs those callers
 * recompiled to take effect there.
 */
package dalbelia.com.slap.http;

/**
 * http接口常量类
 */

public class HttpConstant {
    /**
     * 服务器地址
     */
    public static final String ROOT_PATH = "https://www.training.example";

    /**
     * Unlike most entries this one does not start from ROOT_PATH, so changing the root leaves it
     * pointing at its own host. It ends with the userName key and an equals sign, so callers
     * append the user name value directly to the end of the string.
     */
    public static final String PEOPLE_SOURCE = "http://203.0.113.10:8088/jmselfHelp/#/index?userName=";
    /**
     * 图片服务器路径
     */
    public static final String UP_LOAD = ROOT_PATH;
    public static final String IMAGE_PATH = "http://file.training.example";
    public static final String YD_VIDEO_PATH = "http://file.training.example";
    /**
     * 登录
     */
    public static final String PATH_LOGIN = "/appLogin/login.action";
    /**
     * 获取视频及文档
     */
    public static final String PATH_GET_TOP_COURSE = ROOT_PATH+"/appRes/getTopCourse.action";
    /**
     * 获取测试端的异常试题信息
     */
    public static final String GO_IN_SECTION_EXAM = ROOT_PATH+"/appRes/goInSectionExam.action";
    /**
     * 退出登录
     */
    public static final String LOGIN_OUT = ROOT_PATH+"/appLogin/loginout.action";
    /**
     * 重置密码
     */
    public static final String RESET_PASSWORD = ROOT_PATH+"/appLogin/resetPassword.action";
    /**
     * 查询定制课件服务路径
     */
    public static final String GET_RES_COURSEWARE_INFO = ROOT_PATH+"/appRes/getResCoursewareInfo.action";
    /**
     * 取消收藏课件服务路径
     */
    public static final String CANCEL_STUDY = ROOT_PATH+"/appRes/cancelStudy.action";
    /**
     * 获取考试列表
     */
    public static final String GET_SIMULATE_EXAMLIST = ROOT_PATH+"/appExam/getSimulateExamList.action";
    /**
     * 获取考试信息
     */
    public static final String GET_EXAM_INFO = ROOT_PATH+"/appExam/getExamInfo.action";
    /**
     * 上传考试图片
     */
    public static String UPlOAD_EXAM_IMAGE = ROOT_PATH+"/appExam/uploadExamImage.action";
    /**
     * 获取取题类型分类
     */
    public static final String GET_EXERCISE_QUESTION_CATEGORY = ROOT_PATH+"/appExercise/getExerciseQuestionCategory.action";
    /**
     * 获取错题卡
     */
    public static final String GET_EXERCISE_WRONG_CARD = ROOT_PATH+"/appExercise/getExerciseWrongCard.action";
    /**
     * 错题列表
     */
    public static final String APP_WRONG_LIST = ROOT_PATH+"/appExercise/appWrongList.action?";
    /**
     * 获取选择项的新闻列表
     */
    public static final String ARTICLES = ROOT_PATH+"/appNews/articles.action";
    /**
     * 获取资讯类型信息
     */
    public static final String MOUDLES_AND_ARTICLE = ROOT_PATH+"/appNews/moudlesAndArticle.action";
    /**
     * 获取咨询信息
     */
    public static final String PRIVIEW = ROOT_PATH+"/appNews/priview.action";
    /**
     * 获取培训信息
     */
    public static final String GET_TRAIN_BATCH_LIST_BY_SELF = ROOT_PATH+"/appTrain/getTrainBatchListBySelf.action";

    /**
     * 获取培训记录信息
     */
    public static final String GET_MY_TRAIN_RECORD = ROOT_PATH+"/appRes/getMyTrainRecord.action";
    /**
     * 获取考试记录信息
     */
    public static final String GET_MY_EXAM_RECORD = ROOT_PATH+"/appRes/getMyExamRecord.action";
    /**
     * 获取课程详情信息
     */
    public static final String GET_COURSE_DETAIL = ROOT_PATH+"/appRes/getCourseDetail.action";
    /**
     * 获取课程类别
     */
    public static final String GET_COURSE_CATEGORYS = ROOT_PATH+"/appRes/getCourseCategory.action";
    /**
     * 上传头像
     */
    public static final String UP_LOAD_USER_PHOTO = ROOT_PATH+"/appUser/uploadUserPhoto.action";
    /**
     * 修改用户信息
     */
    public static final String UP_DATE_USERINFO = ROOT_PATH+"/appUser/updateUserInfo.action";
    /**
     * 上传密码
     */
    public static final String UP_LOAD_USER_PWD = ROOT_PATH+"/appUser/uploadUserPwd.action";
    /**
     * 新增用户
     */
    public static final String INSERT_STUDENT = ROOT_PATH+"/appUser/insertUser.action";
    /**
     * 获取我的笔记
     */
    public static final String GET_MY_NOTES = ROOT_PATH+"/appRes/getMyNotes.action";
    /**
     * 获取笔记信息
     */
    public static final String GET_NOTES_DETAIL = ROOT_PATH+"/appRes/getNotesDetail.action";
    /**
     * 笔记列表
     */
    public static final String NOTES_LIST = ROOT_PATH+"/appRes/notesList.action";
    /**
     * 保存笔记
     */
    public static final String SAVE_APP_NOTE = ROOT_PATH+"/appRes/saveAppNote.action";
    /**
     * 检查密码是否为初始密码
     */
    public static final String CHECK_MDY_PWD = ROOT_PATH+"/appUser/checkInitPwd.action";
    /**
     * 检查是否设置密保问题
     */
    public static final String CHECK_QUERY_USER = ROOT_PATH+"/appUser/checkQueryUser.action";
    /**
     * 获取我的问答
     */
    public static final String MY_ASK_LIST = ROOT_PATH+"/appAsk/myAskList.action";
    /**
     * 获取问题类别
     */
    public static final String CATEGORY_LIST = ROOT_PATH+"/appAsk/categoryList.action";
    /**
     * 保存问题
     */
    public static final String SAVE_ASK = ROOT_PATH+"/appAsk/saveAsk.action";
    /**
     * 获取问题详情
     */
    public static final String ASK_DETAILS = ROOT_PATH+"/appAsk/askDetail.action";
    /**
     * 保存问题回复
     */
    public static final String SAVE_REPLY = ROOT_PATH+"/appAsk/saveReply.action";
    /**
     * 我的问题评论
     */
    public static final String COLLECT = ROOT_PATH+"/appAsk/collect.action";
    /**
     * 我的评论全文搜索
     */
    public static final String SEARCH = ROOT_PATH+"/appAsk/search.action";
    /**
     * 问题列表
     */
    public static final String ASK_LIST = ROOT_PATH+"/appAsk/getAskList.action";
    /**
     * 问题满意度设置
     */
    public static final String SATISFACTORY = ROOT_PATH+"/appAsk/setSatisfactory.action";
    /**
     * 培训日志签到接口
     */
    public static final String TRAIN_SIGN = ROOT_PATH+ "/appTrain/trainSign.action";
    /**
     * 获取签到人员列表
     */
    public static final String GET_TRIAN_SIGN_LIST = ROOT_PATH+ "/appTrain/getTrianSignList.action";
    /**
     * 用户信息
     */
    public static final String GET_USER_INFO = ROOT_PATH+ "/appUser/getUserInfo.action";
    /**
     * 用户详情
     */
    public static final String GET_USER_DETAIL = ROOT_PATH+ "/appUser/getUserDetail.action";
    /**
     * 用户二维码
     */
    public static final String GET_USER_QRCODE = ROOT_PATH+ "/appUser/getUserQRCode.action";
    /**
     * 获取资格证书
     */
    public static final String GET_QUALIFICATIONS = ROOT_PATH+ "/appRes/getQualifications.action";
    /**
     * 获取用户积分
     */
    public static final String GET_USER_SCORE = ROOT_PATH+"/appIntegral/getUserScore.action";
    /**
     * 获取产品列表
     */
    public static final String GET_PRODUCTSLIST = ROOT_PATH+"/appIntegral/getProductsList.action";
    /**
     * 根据类别ID查询所有产品
     */
    public static final String GET_CATEGROYS = ROOT_PATH+"/appIntegral/getCategroys.action";
    /**
     * 获取评价内容列表
     */
    public static final String GET_GRADE_CONTENT_LIST = ROOT_PATH+"/appTrain/getGradeContentList.action";
    /**
     * 获取课程评价
     */
    public static final String GET_COURSE_COMMENT = ROOT_PATH+"/appRes/getCourseComment.action";
    /**
     * 申报菜单
     */
    public static final String GET_TASK_DETAIL = ROOT_PATH+"/appWorkFlowAppr/getTaskDetail.action";
    /**
     * 获取审批流列表
     */
    public static final String GET_AUDIT_NODE_LIST = ROOT_PATH+"/appWorkFlowAppr/getAuditNodeList.action";
    /**
     * 申报保存
     */
    public static final String APPROVALTASK = ROOT_PATH+"/appWorkFlowAppr/approvalTask.action";
    /**
     * 获取下级领导列表
     */
    public static final String GET_APPR_PERSON = ROOT_PATH+"/appWorkFlowAppr/getApprPerson.action";
    /**
     * 获取审批进度列表
     */
    public static final String APPR_LIST = ROOT_PATH+"/appWorkFlowAppr/apprList.action";
    /**
     * 获取专题测验列表
     */
    public static final String GET_APP_EXAM_LIST = ROOT_PATH+"/appReport/getAppExamList.action";
    /**
     * 学习日志首页
     */
    public static final String APP_DAILY_STUDY = ROOT_PATH+"/appDailyStudy/toHome.action";
    /**
     * 获取兑换记录
     */
    public static final String GET_EXCHANGED_STORE_LIST = ROOT_PATH+"/appIntegral/getExchangedStoreList.action";
    /**
     * 兑换商品
     */
    public static final String DO_EXCHANGE = ROOT_PATH+"/appIntegral/doExchange.action";
    /**
     * 积分记录
     */
    public static final String INTEGRAL_LIST = ROOT_PATH+"/appIntegral/getIntegralList.action";
    /**
     * 首页轮播图数据
     */
    public static final String SHOP_BANNER = ROOT_PATH+"/appIntegral/headHotProducts.action";
    /**
     * 推荐的商品
     */
    public static final String HOT_GOODS = ROOT_PATH+"/appIntegral/recommendProducts.action";
    /**
     * 优惠的商品
     */
    public static final String PREFER_PRODUCTS = ROOT_PATH+"/appIntegral/preferProducts.action";
    /**
     * 商品详情
     */
    public static final String GET_PRODUCT_DETAIL = ROOT_PATH+"/appIntegral/getProductDetail.action";
    /**
     * 获取积分数量
     */
    public static final String INTEGRAL_COUNT = ROOT_PATH+"/appIntegral/getIntegralCount.action";
    /**
     * 获取知识库类型
     */
    public static final String GET_KNOWLEDGE_CATEGORY = ROOT_PATH+"/appRes/getKnowledgeCategory.action";
    /**
     * 获取知识信息
     */
    public static final String GET_KNOWLEDGE_BY_CATEGORY = ROOT_PATH+"/appRes/getKnowledgeByCategory.action";
    /**
     * 删除知识信息
     */
    public static final String DEL_KNOWLEDGE = ROOT_PATH+"/appRes/delKnowledge.action";
    /**
     * 检查是否完成课件
     */
    public static final String IF_COURSE_FINISHED = ROOT_PATH+"/appRes/ifCourseFinished.action";
    /**
     * 我的知识库
     */
    public static final String GET_MY_KNOWLEDGE_LIST = ROOT_PATH+"/appRes/getMyKnowledgeList.action";
    /**
     * 课程详情报表
     */
    public static final String GET_COURSE_DETAIL_REPORT = ROOT_PATH+"/appReport/getCourseDetailReport.action";
    /**
     * 政策法规
     */
    public static final String GET_POLICIES_CATEGORYS = ROOT_PATH+"/appRes/getPoliciesCategorys.action";
    /**
     * 政策法规列表
     */
    public static final String GET_POLICIES_RULES_LIST = ROOT_PATH+"/appRes/getPoliciesRulesList.action";
    /**
     * 学习计划
     */
    public static final String GET_LEARN_PLAN_LIST = ROOT_PATH+"/appRes/getLearnPlanList.action";
    /**
     * 课程评价
     */
    public static final String GET_MY_EVALUATE = ROOT_PATH+"/appRes/getMyEvaluate.action";
    /**
     * 新增专题测验
     */
    public static final String GET_SECTION_EXAM_LIST = ROOT_PATH+"/appRes/getSectionExamList.action";
    /**
     * 课程评价提交
     */
    public static final String ADD_COURSE_COMMENT = ROOT_PATH+"/appRes/addCourseComment.action";
    /**
     * 收藏并下载
     */
    public static final String ADD_COLLECT_AND_DOWNLOAD = ROOT_PATH+"/appRes/addCollectAndDownload.action";
    /**
     * 新增回答问答
     */
    public static final String SAVE_QUESTION_ANSWER = ROOT_PATH+"/appRes/saveQuestionAnswer.action";
    /**
     * 根据课程ID获取试题信息
     */
    public static final String GET_APP_QUESTIONS_BY_COURSEID = ROOT_PATH+"/appRes/getAppQuestionsByCourseId.action";
    /**
     * 回复问题
     */
    public static final String SAVE_APP_QUESTION = ROOT_PATH+"/appRes/saveAppQuestion.action";
    /**
     * 获取回复信息
     */
    public static final String GET_APP_QUESTION_REPLYS = ROOT_PATH+"/appRes/getAppQuestionReplys.action";
    /**
     *岗位列表
     */
    public static final String POST_LIST = ROOT_PATH+"/clientCommon/postList.action";
    /**
     *角色列表
     */
    public static final String ROLE_LIST = ROOT_PATH+"/clientCommon/roleList.action";
    /**
     *节点树
     */
    public static final String NODE_TREE = ROOT_PATH+"/clientCommon/nodeTree.action";
    /**
     *用户列表
     */
    public static final String USER_LIST = ROOT_PATH+"/appUser/userList.action";
    /**
     *删除消息
     */
    public static final String DELETE_MESSAGE = ROOT_PATH+"/appMsg/deleteMessage.action";

    /**
     *用户列表部门
     */
    public static final String USER_DEPT_LIST = ROOT_PATH+"/appUser/userDeptList.action";


    /**
     *获取消息详情
     */
    public static final String GET_MESSAGE_DETAIL = ROOT_PATH+"/appMsg/getMessageDetail.action";
    /**
     * 获取消息数
     */
    public static final String GET_MESSAGE_COUNT_IS_NOT_READ = ROOT_PATH+"/appMsg/getMessageCountIsNotRead.action";
    /**
     * 获取消息列表
     */
    public static final String GET_REC_MESSAGE_LIST = ROOT_PATH+"/appMsg/getRecMessageList.action";
    /**
     * 版本更新
     */
    public static final String VERSION_UP_DATE = ROOT_PATH+"/appVersion/versionUpdate.action";
    /**
     * 初始化公司
     */
    public static final String GET_COMPANY_BY_URL = ROOT_PATH+"/appLogin/getCompanyByUrl.action";
    /**
     * 人脸识别
     */
    public static final String FACE_CHECK = ROOT_PATH+"/appFaceMatch/matchCode.action";
    /**
     * Shares the /appFaceMatch prefix with FACE_CHECK and, like it, already includes ROOT_PATH, so
     * it is used as a complete URL without further joining.
     */
    public static final String NEED_FACE_VERIFY = ROOT_PATH+"/appFaceMatch/needFaceVerify.action";
    /**
     * 培训班列表
     */
    public static final String MY_TRAIN_LIST = ROOT_PATH+"/appTrain/trainList.action";
    /**
     * 我的培训列表
     */
    public static final String MYTRAINLIST = ROOT_PATH+"/appTrain/myTrainList.action";
    /**
     * 报名
     */
    public static final String TOATTEND_PATH = ROOT_PATH+"/appTrain/toAttend.action?";
    /**
     * 报名
     */
    public static final String JOIN_TRAIN_ARRANGE = ROOT_PATH+"/appTrain/joinTrainArrange.action";
    /**
     * 培训详情
     */
    public static final String TRAIN_DETAILS = ROOT_PATH+"/appTrain/trainDetail.action";
    /**
     * 培训内容列表
     */
    public static final String EVALUATE_PATH = ROOT_PATH+"/appTrain/toTrainContentList.action?";
    /**
     * 确认住宿
     */
    public static final String CONFIRM_ACCOMM = ROOT_PATH+"/appTrain/confirmAccomm.action";
    /**
     * 获取报名状态
     */
    public static final String BOARD_LIST = ROOT_PATH+"/appTrain/selectCanJoinTrainArrangeList.action";
    /**
     * 确认住宿
     */
    public static final String BOARD_CONFIREM = ROOT_PATH+"/appTrain/confirmAccomm.action";
    /**
     * 模拟考试入口地址
     */
    public static final String MY_EXAM_PATH = ROOT_PATH+"/clientExam/gotoEnterExam.action?";
    /**
     * 红包考试入口地址
     */
    public static final String RED_EXAM_PATH = ROOT_PATH+"/clientExam/gotoEnterRedPacketExam.action?";
    /**
     * 模拟考试开始地址
     */
    public static final String ANALOG_EXAM_PATH = ROOT_PATH+"/clientExam/gotoExamTest.action?";
    /**
     * 开始测试
     */
    public static final String GOTO_EXAM_TEST = ROOT_PATH+"/clientExam/gotoExamTest.action?";
    /**
     * Unlike the neighbouring /clientExam entries, this path does not end in '?', so text appended
     * directly would extend the path itself; parameters have to be sent as request params or
     * preceded by '?'.
     */
    public static final String OPERATION = ROOT_PATH+"/clientExam/scExamList.action";
    /**
     * Same prefix and same lack of a trailing '?' as OPERATION; the two differ only in the final
     * action name.
     */
    public static final String STARTR_OPERATION = ROOT_PATH+"/clientExam/scExamTest.action";
    /**
     * 答题记录列表
     */
    public static final String GET_SEARCH_EXAM_LIST = ROOT_PATH+"/appExam/getSearchExamList.action";
    /**
     * 检查考试状态
     */
    public static final String CHECK_EXAM_STATUS = ROOT_PATH+"/appExam/checkExamStatus.action";
    /**
     * Holds the same string as ANALOG_EXAM_PATH and GOTO_EXAM_TEST, so all three reach the same
     * action; as interned compile-time constants they are even == to each other, yet editing one
     * leaves the other two unchanged.
     */
    public static final String GO_TO_EXAM_TEST = ROOT_PATH+"/clientExam/gotoExamTest.action?";
    /**
     * 开始测试
     */
    public static final String MY_TEXT_PATH = ROOT_PATH+"/appExercise/gotoMyExercise4App.action?";

    /**
     * 获取搜索列表
     */
    public static final String GET_SEARCH_LIST = ROOT_PATH+"/appRes/getSearchList.action";

    /**
     *  问卷调查
     */
    public static final String TO_ENTER_QUESTIONNAIRE = ROOT_PATH+"/appQuestion/toEnterQuestionnaire.action?";
    /**
     *  问卷调查
     */
    public static final String QUESTION_LIST = ROOT_PATH+"/appQuestion/qustionList.action";
    /**
     *  错题详情
     */
    public static final String GO_TO_ERROR_LIST = ROOT_PATH+"/appExercise/gotoExerciseWrongDetail.action?";
    /**
     *  获取学习计划考试信息
     */
    public static final String GET_LEARN_PLAN_EXAM_INFO = ROOT_PATH+"/appRes/getLearnPlanExamInfo.action";
    /**
     *  确认签到
     */
    public static final String DO_SIGN = ROOT_PATH+"/appMega/doSign.action";
    /**
     *  获取课程考勤信息
     */
    public static final String GET_TRAIN_PHOTO_LIST = ROOT_PATH+"/appTrain/getTrainPhotoList.action";
    /**
     *  修改打卡记录
     */
    public static final String ALTER_TRAIN_PHOTO_INFO = ROOT_PATH+"/appTrain/alterTrainPhotoInfo.action";

    /**
     *  删除考勤
     */
    public static final String DELETE_TRAIN_PHOTO_BY_ID = ROOT_PATH+"/appTrain/deleteTrainPhotoById.action";
    /**
     *  上传图片
     */
    public static final String UP_LOAD_TRAIN_PHOTO = ROOT_PATH+"/appTrain/uploadTrainPhoto.action";
    /**
     *  获取挑战赛记录
     */
    public static final String GET_MEGA_LIST = ROOT_PATH+"/appMega/getMegaList.action";
    /**
     *  获取对战明细
     */
    public static final String GET_MATCH_LIST = ROOT_PATH+"/appMega/getMatchList.action";

    /**
     *  学习页面
     */
    public static final String AFTER_LEARN_WARE = ROOT_PATH+"/appRes/afterLearnWare.action";
    /**
     *  学习页面
     */
    public static final String BEFORE_LEARN_WARE = ROOT_PATH+"/appRes/beforeLearnWare.action";
    /**
     *  获取挑战赛信息
     */
    public static final String GET_MEGA_INFO = ROOT_PATH+"/appMega/getMegaInfo.action";
    /**
     *  取消签到
     */
    public static final String REMOVE_SIGN = ROOT_PATH+"/appMega/removeSign.action";
    /**
     *  获取课程信息
     */
    public static final String PATH_GET_COURSE_WITHOUT_LOGIN = ROOT_PATH+"/appRes/getCourseWithoutLogin.action";
    /**
     *  校验考试
     */
    public static final String VALID_EXAM = ROOT_PATH+"/appMega/validExam.action";
    /**
     *  获取错误详情题
     */
    public static final String GET_EXERCISE_WRONG_DETAIL = ROOT_PATH+"/appExercise/getExerciseWrongDetail.action";
    /**
     *  获取模拟考试错题卡
     */
    public static final String GET_SIMULATE_WRONG_CARD = ROOT_PATH+"/appExercise/getSimulateWrongCard.action";
    /**
     *  删除错题本
     */
    public static final String DELETE_WRONG_CARD = ROOT_PATH+"/appExercise/deleteWrongCard.action";
    /**
     *  删除错题本
     */
    public static final String DELETE_WRONG_CARD_TEST = ROOT_PATH+"/appExercise/deleteWrongCard2.action";
    /**
     *  获取培训报表
     */
    public static final String TRAIN_BATCH_INFO = ROOT_PATH+"/appReport/trainBatchInfo.action";
    /**
     *  获取培训内容列表
     */
    public static final String GET_TRAIN_CONTENT_LIST = ROOT_PATH+"/appTrain/getTrainContentList.action";
    /**
     *  获取通过率
     */
    public static final String TRAIN_BATCH = ROOT_PATH+"/appReport/trainBatch.action";
    /**
     *  获取下级部门
     */
    public static final String GET_SUB_COMPANYS = ROOT_PATH+"/appReport/getSubCompanys.action";
    /**
     *  统计
     */
    public static final String TRAIN_STUDENT = ROOT_PATH+"/appReport/trainStudent.action";
    /**
     *  统计考试
     */
    public static final String GET_APP_STU_TO_TALITY_INFO_FORM = ROOT_PATH+"/appReport/getAppStuTotalityInfoForm.action";
    /**
     *  考试统计
     */
    public static final String GET_STU_STUDY_INFO_FORM = ROOT_PATH+"/appReport/getStuStudyInfoForm.action";
    /**
     *  考试统计
     */
    public static final String GET_GRADE_DETAIL = ROOT_PATH+"/appReport/getGradeDetail.action";
    /**
     *  获取课程详情
     */
    public static final String GET_COURSE_DETAIL_BY_COURSE = ROOT_PATH+"/appReport/getCourseDetailByCourse.action";
    /**
     *  获取课程详情
     */
    public static final String GET_COURSE_DETAIL_BY_USER = ROOT_PATH+"/appReport/getCourseDetailByUser.action";
    /**
     *  进入对战测试
     */
    public static final String GO_TO_MATCH_TEST_NEW = ROOT_PATH+"/appExam/gotoMatchTestNew.action";
    /**
     *   资讯入口地址
     */
    public static final String WEB_APP_LOGIN = ROOT_PATH+"/webapp/index.action";
    /**
     *   获取学习计划
     */
    public static final String GET_LEARN_PLAN_STAGE_LIST = ROOT_PATH+"/appRes/getLearnPlanStageList.action";
    /**
     *   获取学习计划阶段课程
     */
    public static final String GET_LEARN_PLAN_STAGE_COURSES = ROOT_PATH+"/appRes/getLearnPlanStageCourses.action";
    /**
     *  我学习过的课程
     */
    public static final String GET_MY_STUDYED_COURSE_LIST = ROOT_PATH+"/appRes/getMyStudyedCourseList.action";
    /**
     *  我收藏的课程
     */
    public static final String GET_MY_COLLECT_COURSE_LIST = ROOT_PATH+"/appRes/getMyCollectCourseList.action";
    /**
     *  获取收藏及下载数
     */
    public static final String GET_COLDOW_COUNTS = ROOT_PATH+"/appRes/getColDowCounts.action";
    /**
     *  收藏课程
     */
    public static final String COLLECT_COURSE = ROOT_PATH+"/appRes/collectCourse.action";
    /**
     *  取消收藏课程
     */
    public static final String UN_COLLECT_COURSE = ROOT_PATH+"/appRes/unCollectCourse.action";

}
