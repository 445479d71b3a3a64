/*
 * Fetches safety-education knowledge data from the server through the base model's sendPost, keeps
 * the latest results in three lists, and tells the screen about them through one of four listener
 * interfaces. Each request method builds a request that carries the current user id from
 * DataUtils, posts it, parses the reply with parseObject, and treats a result of 1 as success. The
 * three list fetches replace their list's contents and then call SafeInterface.data(), so a screen
 * reads the updated list through its getter inside that callback. Collect and delete calls report
 * through SafeCollectInterface, the count fetch through SafeMyLibInterface, and the My Library
 * delete through SafeDeleteInterface; the listener a call uses has to be set first, through the
 * matching constructor or setter.
 */
package dalbelia.com.slap.vm.safety;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.ColDowCountsResp;
import dalbelia.com.slap.http.entity.KnowledgeCategoryReq;
import dalbelia.com.slap.http.entity.KnowledgeCategoryResp;
import dalbelia.com.slap.http.entity.KnowledgeListReq;
import dalbelia.com.slap.http.entity.KnowledgeListResp;
import dalbelia.com.slap.http.entity.SafetyCollectReq;
import dalbelia.com.slap.http.entity.SafetyListReq;
import dalbelia.com.slap.http.entity.SafetyListResp;
import dalbelia.com.slap.http.entity.UserDetailReq;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全教育MODEL
 *
 */

public class SafetyModel extends BaseModel {

    /**
     * 安全教育 - 知识类别列表
     */
    private List<KnowledgeCategoryResp.DataListBean> categoryDataList = new ArrayList<>();

    /**
     * 某类别的安全教育列表
     */
    private List<SafetyListResp.DataListBean> safetyList = new ArrayList<>();

    /**
     * 我的收藏和下载列表
     */
    private List<KnowledgeListResp.DataListBean> knowledgeList = new ArrayList<>();

    //安全教育回调
    private SafeInterface safeInterface;
    //收藏回调
    private SafeCollectInterface safeCollectInterface;
    //收藏我的资料库回调
    private SafeMyLibInterface safeMyLibInterface;
    //删除回调
    private SafeDeleteInterface safeDeleteInterface;

    /**
     * 设置数据回调
     */
    public interface SafeInterface {
        /**
         * Called after getKnowledgeCategory, getKnowledgeByCategory or getMyKnowledgeList
         * succeeds, once the matching list already holds the new data.
         */
        void data();
    }

    /**
     * 收藏回调
     */
    public interface SafeCollectInterface {
        /**
         * type is 1 after addCollect and 0 after delKnowledge, so one listener can tell an add
         * from a removal; collectFailure uses the same two values when the server result is not 1.
         */
        void collect(int type);

        void collectFailure(int type);
    }

    /**
     * 删除回调
     */
    public interface SafeDeleteInterface {
        /**
         * Called after the row has already been removed from knowledgeList, so the screen only
         * needs to refresh its view.
         */
        void delete();
    }

    /**
     * 收藏我的资料库回调
     */
    public interface SafeMyLibInterface {
        /**
         * The collect count comes first and the download count second.
         */
        void count(int collectCount, int downloadCount);
    }

    /**
     * Sets no listener; setSafeCollectInterface and setSafeDeleteInterface can attach the collect
     * and delete listeners afterwards.
     */
    public SafetyModel(Context context) {
        super(context);
    }

    /**
     * Listener used by the category, by-category and my-list fetches.
     */
    public SafetyModel(Context context, SafeInterface safeInterface) {
        super(context);
        this.safeInterface = safeInterface;
    }

    /**
     * Listener used by addCollect and delKnowledge.
     */
    public SafetyModel(Context context, SafeCollectInterface safeCollectInterface) {
        super(context);
        this.safeCollectInterface = safeCollectInterface;
    }

    /**
     * Listener used by getColDowCounts.
     */
    public SafetyModel(Context context, SafeMyLibInterface safeMyLibInterface) {
        super(context);
        this.safeMyLibInterface = safeMyLibInterface;
    }

    public List<KnowledgeCategoryResp.DataListBean> getCategoryDataList() {
        return categoryDataList;
    }

    public List<SafetyListResp.DataListBean> getSafetyList() {
        return safetyList;
    }

    public List<KnowledgeListResp.DataListBean> getKnowledgeList() {
        return knowledgeList;
    }

    public void setSafeCollectInterface(SafeCollectInterface safeCollectInterface) {
        this.safeCollectInterface = safeCollectInterface;
    }

    public void setSafeDeleteInterface(SafeDeleteInterface safeDeleteInterface) {
        this.safeDeleteInterface = safeDeleteInterface;
    }

    /**
     * 获取根据类别Id获取知识类别
     *
     * @param categoryId 父类别ID
     */
    public void getKnowledgeCategory(int categoryId) {
        KnowledgeCategoryReq req = new KnowledgeCategoryReq();
        // The parent category id selects which child categories come back; the no-argument
        // overload below leaves it unset and sends only the user id.
        req.setCategoryId(categoryId);
        req.setUid(DataUtils.getUid());
        sendPost("https://www.app-server.example/appRes/getKnowledgeCategory.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                KnowledgeCategoryResp categoryResp = parseObject(data, KnowledgeCategoryResp.class);
                // A reply that fails to parse or has a result other than 1 leaves the previous
                // list in place and calls no listener.
                if (categoryResp != null && categoryResp.getResult() == 1) {
                    categoryDataList.clear();
                    categoryDataList.addAll(categoryResp.getDataList());

                    safeInterface.data();

                }
            }

            // A network failure is passed only to the base handler; no listener is told, so the
            // screen keeps whatever it showed before.
            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 获取知识类别
     */
    public void getKnowledgeCategory() {
        KnowledgeCategoryReq req = new KnowledgeCategoryReq();
        req.setUid(DataUtils.getUid());
        sendPost("https://www.app-server.example/appRes/getKnowledgeCategory.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                KnowledgeCategoryResp categoryResp = parseObject(data, KnowledgeCategoryResp.class);
                if (categoryResp != null && categoryResp.getResult() == 1) {
                    categoryDataList.clear();
                    categoryDataList.addAll(categoryResp.getDataList());
                    safeInterface.data();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 分页获取某一类别知识
     *
     * @param categoryId 类别ID
     */
    public void getKnowledgeByCategory(int categoryId, int page, int pageSize) {
        SafetyListReq req = new SafetyListReq();
        req.setUid(DataUtils.getUid());
        req.setCategoryId(categoryId);
        req.setPage(page);
        req.setPageSize(pageSize);
        sendPost("https://www.app-server.example/appRes/getKnowledgeByCategory.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Only the two paged fetches show the loading dialog; it is closed again by the
                // dismiss in onFinish.
                httpLoadingDialog.show();

            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);

                SafetyListResp safetyListResp = parseObject(data, SafetyListResp.class);
                if (safetyListResp != null && safetyListResp.getResult() == 1) {
                    // Clearing before addAll makes each page replace the list rather than extend
                    // it, so paging that appends rows has to keep its own copy.
                    safetyList.clear();
                    safetyList.addAll(safetyListResp.getDataList());

                    safeInterface.data();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 我的收藏或下载列表
     *
     * @param operateType 操作类型
     */
    public void getMyKnowledgeList(int operateType, int page, int pageSize) {
        KnowledgeListReq req = new KnowledgeListReq();
        req.setUid(DataUtils.getUid());
        // operateType is passed through unchanged and picks between the collected and the
        // downloaded list.
        req.setOperateType(operateType);
        req.setPage(page);
        req.setPageSize(pageSize);
        sendPost("https://www.app-server.example/appRes/getMyKnowledgeList.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();

            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);

                KnowledgeListResp knowledgeListResp = parseObject(data, KnowledgeListResp.class);
                if (knowledgeListResp != null && knowledgeListResp.getResult() == 1) {
                    knowledgeList.clear();
                    knowledgeList.addAll(knowledgeListResp.getDataList());

                    // This shares data() with the category fetches, so a screen that runs several
                    // of them on one listener cannot tell from the callback alone which list
                    // changed.
                    safeInterface.data();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 添加收藏
     *
     * @param knowledgeId 资料ID
     * @param operateType 操作类型
     */
    public void addCollect(int knowledgeId, int operateType) {
        SafetyCollectReq req = new SafetyCollectReq();
        req.setUid(DataUtils.getUid());
        req.setKnowledgeId(knowledgeId);
        // operateType is passed through unchanged to the add call.
        req.setOperateType(operateType);
        sendPost("https://www.app-server.example/appRes/addCollectAndDownload.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse response = parseObject(data, CommonResponse.class);
                // If the reply cannot be parsed, neither collect nor collectFailure is called.
                if (response != null) {
                    if (response.getResult() == 1) {
                        // The 1 marks an add; delKnowledge reports the same outcomes with 0.
                        safeCollectInterface.collect(1);
                    } else {
                        safeCollectInterface.collectFailure(1);
                    }
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 删除收藏
     *
     * @param knowledgeId 知识ID
     * @param operateType 操作类型
     */
    public void delKnowledge(int knowledgeId, int operateType) {
        SafetyCollectReq req = new SafetyCollectReq();
        req.setUid(DataUtils.getUid());
        req.setKnowledgeId(knowledgeId);
        req.setOperateType(operateType);
        // Uses the same delete endpoint and request shape as delKnowledgeForMyLib, but only
        // reports to the collect listener and leaves knowledgeList untouched.
        sendPost("https://www.app-server.example/appRes/delKnowledge.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse response = parseObject(data, CommonResponse.class);
                if (response != null) {
                    if (response.getResult() == 1) {
                        // The 0 marks a removal so the listener can update the same collect toggle
                        // that addCollect drives with 1.
                        safeCollectInterface.collect(0);
                    } else {
                        safeCollectInterface.collectFailure(0);
                    }
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 获取收藏和下载的数量
     */
    public void getColDowCounts() {
        UserDetailReq req = new UserDetailReq();
        req.setUid(DataUtils.getUid());
        sendPost("https://www.app-server.example/appRes/getColDowCounts.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                ColDowCountsResp colDowCountsResp = parseObject(data, ColDowCountsResp.class);
                if (colDowCountsResp != null && colDowCountsResp.getResult() == 1) {
                    // The collect count goes first and the download count second, matching the
                    // order of the interface method.
                    safeMyLibInterface.count(colDowCountsResp.getColCount(), colDowCountsResp.getDownCount());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Deletes the item on the server and, on success, drops the row at position from
     * knowledgeList; position has to be that item's index in knowledgeList as it stands when the
     * reply arrives.
     */
    public void delKnowledgeForMyLib(int knowledgeId, int operateType, final int position) {
        SafetyCollectReq req = new SafetyCollectReq();
        req.setUid(DataUtils.getUid());
        req.setKnowledgeId(knowledgeId);
        req.setOperateType(operateType);
        sendPost("https://www.app-server.example/appRes/delKnowledge.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse response = parseObject(data, CommonResponse.class);
                if (response != null && response.getResult() == 1) {
                    // position is an int, so this is List.remove(int) and removes by index:
                    // position 2 drops the third row.
                    knowledgeList.remove(position);
                    safeDeleteInterface.delete();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable error) {
                super.onFailure(errorNo, strMsg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
