/*
 * Fetches the two lists behind the home screen, banner items and course items, from one endpoint
 * chosen by login state. Each list is stored separately, and the listener is told which one
 * changed. Both fetch methods build the same request through getReq and getPath; they differ only
 * in argument order and in which list and callback they use. The getters hand out the live lists,
 * whose contents are replaced on each successful response, and a failed request reports onFailure
 * for either list.
 */
package dalbelia.com.slap.vm.main.model;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.HttpConstant;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.HomeClassReq;
import dalbelia.com.slap.http.entity.HomeClassResp;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据：轮播图和课程列表，登录后按用户取，未登录取公开课程
 */
public class MainModel extends BaseModel {

    /**
     * Listener given at construction. banner() follows a banner refresh, success() follows a
     * course refresh, and onFailure() follows any transport failure.
     */
    private NewClassDataInterface newClassDataInterface;
    /**
     * Returned as-is by getBannerList, so an adapter holding this list sees the new items once
     * banner() fires.
     */
    private List<HomeClassResp.DataListBean> bannerList = new ArrayList<>();
    private List<HomeClassResp.DataListBean> dataList = new ArrayList<>();

    public MainModel(Context context, NewClassDataInterface newClassDataInterface) {
        super(context);
        this.newClassDataInterface = newClassDataInterface;
    }

    public List<HomeClassResp.DataListBean> getBannerList() {
        return bannerList;
    }

    public List<HomeClassResp.DataListBean> getDataList() {
        return dataList;
    }

    /**
     * 轮播图数据
     */
    public void getBannerDataNotLogin(int type, int num, boolean isLogin) {
        // Here type comes before num, while getClassDataNotLogin takes num first; both map to the
        // same request fields.
        sendPost(getPath(isLogin), getReq(type, num, isLogin), new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                HomeClassResp resp = parseObject(result, HomeClassResp.class);
                // Only result 1 updates the list. Any other result, or an unparseable body, keeps
                // the old items and calls no listener method.
                if (resp != null && resp.getResult() == 1) {
                    // Clearing first replaces the items rather than appending, so repeated
                    // refreshes never duplicate entries.
                    bannerList.clear();
                    bannerList.addAll(resp.getDataList());
                    newClassDataInterface.banner();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
                newClassDataInterface.onFailure();
            }
        });
    }

    /**
     * 课程列表数据
     *
     * @param num 展示条数
     */
    public void getClassDataNotLogin(int num, int type, boolean isLogin) {
        sendPost(getPath(isLogin), getReq(type, num, isLogin), new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                HomeClassResp resp = parseObject(result, HomeClassResp.class);
                if (resp != null && resp.getResult() == 1) {
                    dataList.clear();
                    dataList.addAll(resp.getDataList());
                    newClassDataInterface.success();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
                newClassDataInterface.onFailure();
            }
        });
    }

    private String getPath(boolean isLogin) {
        return isLogin ? HttpConstant.PATH_GET_TOP_COURSE : HttpConstant.PATH_GET_COURSE_WITHOUT_LOGIN;
    }

    /**
     * Every request carries domain, codon, num and type. For example, isLogin false yields those
     * four fields only, with uid and tid left unset.
     */
    private HomeClassReq getReq(int type, int num, boolean isLogin) {
        HomeClassReq req = new HomeClassReq();
        req.setDomain(DataUtils.getDomain());
        req.setCodon(DataUtils.getMD5());
        req.setNum(num);
        req.setType(type);
        // User identifiers are attached only on the logged-in path, matching the endpoint that
        // getPath picks for the same flag.
        if (isLogin) {
            req.setUid(DataUtils.getUid());
            req.setTid(DataUtils.getTid());
        }
        return req;
    }

    public interface NewClassDataInterface {
        void success();

        void banner();

        void onFailure();
    }
}
