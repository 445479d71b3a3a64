/*
 * Wraps the question, reply and note requests of a course. Each public method fills a request
 * entity, posts it through the inherited sendPost, shows the inherited loading dialog in onStart
 * and dismisses it in onFinish. On a parsed success, the handler either stores the result in a
 * field or checks the result code. It then fires a no-argument callback, and the caller reads the
 * data through the getters. Each constructor sets only some callbacks and creates only some lists,
 * so it decides which methods can be used: question() needs a model built with an
 * AskAndNotesInterface, and questionReplys() one built with a ResplyInterface.
 */
package dalbelia.com.slap.vm.classify.model;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.AddNotesReq;
import dalbelia.com.slap.http.entity.NotesReq;
import dalbelia.com.slap.http.entity.NotesResp;
import dalbelia.com.slap.http.entity.QuestionAnswerReq;
import dalbelia.com.slap.http.entity.QuestionReplysReq;
import dalbelia.com.slap.http.entity.QuestionReplysResp;
import dalbelia.com.slap.http.entity.QusertionReq;
import dalbelia.com.slap.http.entity.QusertionResp;
import dalbelia.com.slap.http.entity.SaveQReq;

import java.util.ArrayList;
import java.util.List;

/**
 * (问答和笔记)业务类
 */

public class AskAndNotesModel extends BaseModel {

    /**
     * Created only by the two constructors that take an AskAndNotesInterface. question() clears
     * and refills this same instance, so a reference obtained from getQuestionData() keeps showing
     * the newest page.
     */
    private List<QusertionResp.DataBean> questionData;// 问题列表数据
    /**
     * Created only by the two constructors that take a ResplyInterface. questionReplys() refills
     * it in place rather than replacing it.
     */
    private List<QuestionReplysResp.DataBean> questionReplyData;//问题回复列表数据
    /**
     * Unlike the lists, this field is replaced by reference on each notes() success, so a caller
     * should call getNotesData() again after the callback rather than keep an older object.
     */
    private NotesResp.DataBean notesData;// 笔记数据

    /**
     * Each callback below stays null unless a constructor sets it. A method fires only its own
     * callback, so it must be used with a constructor that supplies that callback.
     */
    private AskAndNotesInterface askAndNotesInterface;// 问题列表回调接口
    private SaveInterface saveInterface;// 保存数据回调接口
    private NotesInterface notesInterface;// 笔记列表回调接口
    private ResplyInterface resplyInterface;//问题回复回调接口
    private ReplyResultInterface replyResultInterface;//对问题进行回复回调接口
    private AddNotesInterface addNotesInterface;//添加笔记回调接口

    /**
     * Sets no callback and creates no list, so none of the request methods has its callback
     * available with this constructor.
     */
    public AskAndNotesModel(Context context) {
        super(context);
    }

    /**
     * Null unless the model was built with an AskAndNotesInterface constructor.
     */
    public List<QusertionResp.DataBean> getQuestionData() {
        return questionData;
    }

    /**
     * Null unless the model was built with a ResplyInterface constructor.
     */
    public List<QuestionReplysResp.DataBean> getQuestionReplyData() {
        return questionReplyData;
    }

    /**
     * Null until the first successful notes() response.
     */
    public NotesResp.DataBean getNotesData() {
        return notesData;
    }

    /**
     * Supports question() and saveQuestion().
     */
    public AskAndNotesModel(Context context, AskAndNotesInterface askAndNotesInterface, SaveInterface saveInterface) {
        super(context);
        this.askAndNotesInterface = askAndNotesInterface;
        this.saveInterface = saveInterface;
        questionData = new ArrayList<QusertionResp.DataBean>();
    }

    /**
     * Supports question() only.
     */
    public AskAndNotesModel(Context context, AskAndNotesInterface askAndNotesInterface) {
        super(context);
        this.askAndNotesInterface = askAndNotesInterface;
        questionData = new ArrayList<QusertionResp.DataBean>();
    }

    /**
     * Supports notes() and addNotes(). No list is created, since notes data is held as a single
     * object.
     */
    public AskAndNotesModel(Context context, NotesInterface notesInterface, AddNotesInterface addNotesInterface) {
        super(context);
        this.notesInterface = notesInterface;
        this.addNotesInterface = addNotesInterface;
    }

    /**
     * Supports notes() only.
     */
    public AskAndNotesModel(Context context, NotesInterface notesInterface) {
        super(context);
        this.notesInterface = notesInterface;
    }

    /**
     * Supports saveQuestion() only.
     */
    public AskAndNotesModel(Context context, SaveInterface saveInterface) {
        super(context);
        this.saveInterface = saveInterface;
    }

    /**
     * Supports questionReplys() and replyQuestion().
     */
    public AskAndNotesModel(Context context, ResplyInterface resplyInterface, ReplyResultInterface replyResultInterface) {
        super(context);
        questionReplyData = new ArrayList<QuestionReplysResp.DataBean>();
        this.resplyInterface = resplyInterface;
        this.replyResultInterface = replyResultInterface;
    }

    /**
     * Supports questionReplys() only.
     */
    public AskAndNotesModel(Context context, ResplyInterface resplyInterface) {
        super(context);
        questionReplyData = new ArrayList<QuestionReplysResp.DataBean>();
        this.resplyInterface = resplyInterface;
    }

    /**
     * 获取问题列表数据
     *
     * @param courseId          代码功能：课程ID
     * @param currentPageNumber 代码功能：当前页码
     * @param numberPerPage     代码功能：每页显示数量
     */
    public void question(String courseId, int currentPageNumber, int numberPerPage) {
        // Page and page size go to the server unchanged. The response replaces the list rather
        // than appending to it, so loading page 2 leaves only page 2's items in questionData.
        QusertionReq qusertionReq = new QusertionReq();
        qusertionReq.setCourseId(courseId);
        qusertionReq.setPage(currentPageNumber);
        qusertionReq.setPageSize(numberPerPage);
        sendPost("https://www.learning.example/appRes/getAppQuestionsByCourseId.action", qusertionReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Shown here and dismissed in onFinish, the same pairing every request in these
                // models uses.
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                QusertionResp qusertionResp = parseObject(content, QusertionResp.class);
                // A null parse result leaves the old list and fires no callback, so the caller
                // keeps what it had before.
                if (qusertionResp != null) {
                    // Clearing and then calling addAll keeps the same list instance, which lets
                    // holders of getQuestionData() see the new items.
                    questionData.clear();
                    questionData.addAll(qusertionResp.getData());
                    // The callback carries no data, so the listener reads getQuestionData().
                    askAndNotesInterface.dataBack();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                // Only the base handling runs on failure. The list is unchanged and no callback is
                // fired.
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
     * 保存对某节课的问题
     *
     * @param title          代码功能：提问的标题
     * @param content        代码功能：提问的内容
     * @param courseId      代码功能：课程ID
     * @param courseWareId 代码功能：课件ID
     * @param courseWareType 代码功能：课件类型
     */
    public void saveQuestion(String title, String content, String courseId, String courseWareId, String courseWareType) {
        // All five values are sent as given, with no check for an empty title or content.
        SaveQReq saveQReq = new SaveQReq();
        saveQReq.setTitle(title);
        saveQReq.setContent(content);
        saveQReq.setCourseId(courseId);
        saveQReq.setCourseWareId(courseWareId);
        saveQReq.setCourseWareType(courseWareType);
        sendPost("https://www.learning.example/appRes/saveAppQuestion.action", saveQReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse != null) {
                    // Only result 1 counts as saved. Any other code, like a null parse, ends
                    // without a callback apart from the dialog being dismissed.
                    if (commonResponse.getResult() == 1) {
                        saveInterface.saveResult();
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
     * 获取笔记列表数据
     *
     * @param courseId      代码功能：课程ID
     */
    public void notes(String courseId) {
        NotesReq notesReq = new NotesReq();
        notesReq.setCourseId(courseId);
        sendPost("https://www.learning.example/appRes/notesList.action", notesReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                NotesResp notesResp = parseObject(content, NotesResp.class);
                if (notesResp != null) {
                    // The data object from the response is stored as is, null included, before
                    // notes() is called.
                    notesData = notesResp.getData();
                    notesInterface.notes();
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
     * 获取某个问题的回复信息列表数据
     *
     * @param questionId      代码功能：问题ID
     */
    public void questionReplys(String questionId) {
        QuestionReplysReq questionReplysReq = new QuestionReplysReq();
        questionReplysReq.setQuestionId(questionId);
        sendPost("https://www.learning.example/appRes/getAppQuestionReplys.action", questionReplysReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                QuestionReplysResp questionReplysResp = parseObject(content, QuestionReplysResp.class);
                if (questionReplysResp != null) {
                    // Replies for a new questionId replace those of the previous question in the
                    // same list instance.
                    questionReplyData.clear();
                    questionReplyData.addAll(questionReplysResp.getData());
                    // This needs a ResplyInterface, which only the two reply constructors set.
                    resplyInterface.resply();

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
     * 保存问题的回复
     *
     * @param replyContent      代码功能：回复内容
     * @param questionId      代码功能：问题id
     */
    public void replyQuestion(String replyContent, String questionId) {
        QuestionAnswerReq questionAnswerReq = new QuestionAnswerReq();
        questionAnswerReq.setQuestionId(questionId);
        questionAnswerReq.setContent(replyContent);
        sendPost("https://www.learning.example/appRes/saveQuestionAnswer.action", questionAnswerReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse != null) {
                    // Unlike saveQuestion() and addNotes(), a non-1 result is shown to the user:
                    // the server's msg appears as a toast and result() is not called.
                    if (commonResponse.getResult() == 1) {
                        replyResultInterface.result();
                    } else {
                        showToast(commonResponse.getMsg());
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
     * 保存对课程的笔记
     *
     * @param noteText       代码功能：笔记的内容
     * @param courseId      代码功能：课程ID
     */
    public void addNotes(String noteText, String courseId) {
        // Only content and course id are sent. The notes data is not reloaded here, so a caller
        // that wants the new note calls notes() after notesResult().
        AddNotesReq addNotesReq=new AddNotesReq();
        addNotesReq.setCourseId(courseId);
        addNotesReq.setContent(noteText);
        sendPost("https://www.learning.example/appRes/saveAppNote.action", addNotesReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse != null) {
                    // Result 1 is the only success. Other codes give the caller no signal.
                    if (commonResponse.getResult() == 1) {
                        addNotesInterface.notesResult();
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
     * 获取问题列表业务接口
     */
    public interface AskAndNotesInterface {
        /**
         * Fired after questionData has been refilled.
         */
        void dataBack();
    }

    /**
     * 保存问题业务接口
     */
    public interface SaveInterface {
        /**
         * Fired only when the save returned result 1.
         */
        void saveResult();
    }

    /**
     * 笔记列表业务接口
     */
    public interface NotesInterface {
        /**
         * Fired after notesData has been replaced.
         */
        void notes();
    }

    /**
     * 问题回复列表业务接口
     */
    public interface ResplyInterface {
        /**
         * Fired after questionReplyData has been refilled.
         */
        void resply();
    }

    /**
     * 保存问题回复业务接口
     */
    public interface ReplyResultInterface {
        /**
         * Fired only on result 1. Other results show a toast instead.
         */
        void result();
    }

    /**
     * 保存笔记业务接口
     */
    public interface AddNotesInterface {
        /**
         * Fired only when the note save returned result 1.
         */
        void notesResult();
    }


}
