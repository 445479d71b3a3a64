/*
 * Runs the discovery screen's searches (courses by keyword or by category, safety knowledge items
 * and policy entries) and caches each kind of result in its own list. Every request posts through
 * BaseModel.sendPost, shows httpLoadingDialog at start and dismisses it on finish. A non-empty
 * successful response clears the matching list, refills it in place and then calls the single
 * SearchInterface.success(). An empty or rejected response shows a toast and leaves that list as
 * it was. Because success() carries no argument, the caller must know which request it issued and
 * read the matching getter.
 */
package dalbelia.com.slap.vm.find.model;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.FindPoliciesReq;
import dalbelia.com.slap.http.entity.HomeClassResp;
import dalbelia.com.slap.http.entity.RulesListResp;
import dalbelia.com.slap.http.entity.SafetyListReq;
import dalbelia.com.slap.http.entity.SafetyListResp;
import dalbelia.com.slap.http.entity.SearchReq;
import dalbelia.com.slap.http.entity.SearchResp;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class FindModel extends BaseModel {
    /**
     * Course results shared by search and searchForClass; whichever of their responses arrives
     * last overwrites the other.
     */
    private List<HomeClassResp.DataListBean> listBeen = new ArrayList<>();
    private List<SafetyListResp.DataListBean> safeDataList = new ArrayList<>();
    private List<RulesListResp.DataListBean> policiesDataList = new ArrayList<>();

    /**
     * The getters return the field lists themselves, and the lists are cleared and refilled rather
     * than reassigned, so a holder of one of these references sees every later refill.
     */
    public List<HomeClassResp.DataListBean> getListBeen() {
        return listBeen;
    }

    public List<SafetyListResp.DataListBean> getSafeDataList() {
        return safeDataList;
    }

    public List<RulesListResp.DataListBean> getPoliciesDataList() {
        return policiesDataList;
    }

    /**
     * Required, because every success path calls it without a null check: a null passed to the
     * constructor makes the first non-empty response throw a NullPointerException.
     */
    private SearchInterface searchInterface;

    public FindModel(Context context, SearchInterface searchInterface) {
        super(context);
        this.searchInterface = searchInterface;
    }

    /**
     * 搜索
     *
     * @param key 搜索关键字
     */
    public void search(String key, int pageIndex, int pageSize) {
        // Unlike searchForClass, uid and tid come from DataUtils and the keyword fills name; no
        // category is set.
        SearchReq req = new SearchReq();
        req.setUid(DataUtils.getUid());
        req.setTid(DataUtils.getTid());
        req.setName(key);
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        sendPost("https://www.training.example/appRes/getSearchList.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                SearchResp searchResp = parseObject(content, SearchResp.class);
                // A null response, a missing course list and zero courses all count as no match. A
                // toast appears and listBeen keeps its previous contents, so the screen still
                // shows the earlier results.
                if (searchResp == null || searchResp.getCourse() == null || searchResp.getCourse().size() <= 0) {
                    BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                    return;
                }
                // Because the list is cleared before addAll, paging replaces results instead of
                // appending them: asking for pageIndex 2 with pageSize 10 leaves listBeen holding
                // only that page's courses.
                listBeen.clear();
                listBeen.addAll(searchResp.getCourse());
                searchInterface.success();
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }

    /**
     * 根据分类搜索
     *
     * @param cateId 分类 id
     */
    public void searchForClass(int cateId, int uid, int tid, int pageIndex, int pageSize) {
        // Same endpoint and response handling as search, but filtered by cateId with uid and tid
        // supplied by the caller instead of a keyword.
        SearchReq req = new SearchReq();
        req.setUid(uid);
        req.setTid(tid);
        req.setCateId(cateId);
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        sendPost("https://www.training.example/appRes/getSearchList.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                SearchResp searchResp = parseObject(content, SearchResp.class);
                if (searchResp == null || searchResp.getCourse() == null || searchResp.getCourse().size() <= 0) {
                    BaseToast.showToast(context, ConstantNotice.SEARCH_NO_FIND);
                    return;
                }
                listBeen.clear();
                listBeen.addAll(searchResp.getCourse());
                searchInterface.success();
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }


    /**
     * 搜索
     *
     * @param name 搜索关键字
     */
    public void getKnowledgeByCategory(String name, int pageNum, int pageSize) {
        // Only uid comes from DataUtils here; no tid is sent, and the query goes by name together
        // with page and pageSize.
        SafetyListReq req = new SafetyListReq();
        req.setUid(DataUtils.getUid());
        req.setName(name);
        req.setPage(pageNum);
        req.setPageSize(pageSize);
        sendPost("https://www.training.example/appRes/getKnowledgeByCategory.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                SafetyListResp safetyListResp = parseObject(content, SafetyListResp.class);
                // A null parse result is ignored without a toast. Otherwise result must be 1 and
                // the list non-empty before safeDataList is replaced, and both failing branches
                // show the same NOT_SEARCH toast.
                if (safetyListResp != null) {
                    if (safetyListResp.getResult() == 1) {
                        if (safetyListResp.getDataList().size() > 0) {
                            safeDataList.clear();
                            safeDataList.addAll(safetyListResp.getDataList());
                            searchInterface.success();
                        } else {
                            BaseToast.showToast(context, ConstantNotice.NOT_SEARCH);
                        }
                    } else {
                        BaseToast.showToast(context, ConstantNotice.NOT_SEARCH);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }



    /**
     * 搜索法律法规列表
     */
    public void getPoliciesCategorys(String name,int pageNum, int pageSize) {
        // No user id is attached to this request; only name and the paging values are sent.
        FindPoliciesReq req = new FindPoliciesReq();
        req.setName(name);
        req.setPage(pageNum);
        req.setPageSize(pageSize);
        sendPost("https://www.training.example/appRes/getPoliciesRulesList.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                RulesListResp rulesListResp = parseObject(content, RulesListResp.class);
                if (rulesListResp != null) {
                    if (rulesListResp.getResult() == 1) {
                        // As in getKnowledgeByCategory, a result of 1 with zero entries is treated
                        // like a failure and leaves policiesDataList unchanged.
                        if (rulesListResp.getDataList().size() > 0) {
                            policiesDataList.clear();
                            policiesDataList.addAll(rulesListResp.getDataList());
                            searchInterface.success();
                        } else {
                            BaseToast.showToast(context, ConstantNotice.NOT_SEARCH);
                        }
                    } else {
                        BaseToast.showToast(context, ConstantNotice.NOT_SEARCH);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * One callback for all four request methods, fired only after the matching list has been
     * refilled.
     */
    public interface SearchInterface {
        void success();
    }
}
