/*
 * Home screen fragment made of a course banner, a shortcut grid, a course list with
 * pull-to-refresh and paged loading, and a news section grouped by module. onCreateView binds
 * views, initBoot creates the MainModel whose callbacks install the course adapter and banner,
 * initData fills the menu and fires the banner, course, news and initial-password requests, and
 * initEvents wires the menu, refresh and "more news" handlers. initData calls into mainModel, so
 * initBoot has to run before it. Most navigation first checks DataUtils.checkUser and sends
 * logged-out users to the login screen. The news response, the selected module index, its title
 * and the shared article list are written by the news callback and read by the "more" button and
 * the article clicks.
 */
package dalbelia.com.slap.vm.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.GmenuAdapter;
import dalbelia.com.slap.adapter.HomeListTwoAdapter;
import dalbelia.com.slap.adapter.HomeNewsListAdapter;
import dalbelia.com.slap.adapter.HomeNewsTopAdapter;
import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.entity.MenuEntity;
import dalbelia.com.slap.http.entity.HomeClassResp;
import dalbelia.com.slap.http.entity.MoudlesAndArticleResp;
import dalbelia.com.slap.http.ok.CallBackUtil;
import dalbelia.com.slap.http.ok.OkhttpUtil;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.ImageOptions;
import dalbelia.com.slap.utils.rbar.RxBarTool;
import dalbelia.com.slap.vm.classify.ClassCenterActivity;
import dalbelia.com.slap.vm.classify.ClassDetailsActivity;
import dalbelia.com.slap.vm.exam.AnalogExamActivity;
import dalbelia.com.slap.vm.exam.ExamWebActivity;
import dalbelia.com.slap.vm.exam.MyExamActivity;
import dalbelia.com.slap.vm.find.view.FindActivity;
import dalbelia.com.slap.vm.law.LawActivity;
import dalbelia.com.slap.vm.login.LoginActivity;
import dalbelia.com.slap.vm.main.model.MainModel;
import dalbelia.com.slap.vm.more.MyTrainActivity;
import dalbelia.com.slap.vm.more.MyTrainClassListActivity;
import dalbelia.com.slap.vm.more.NewsDetailsActivity;
import dalbelia.com.slap.vm.more.NewsListActivity;
import dalbelia.com.slap.vm.more.QuestionnaireActivity;
import dalbelia.com.slap.vm.plan.StudyPlanActivity;
import dalbelia.com.slap.vm.safety.SafeMenuActivity;
import dalbelia.com.slap.vm.scan.ScanActivity;
import dalbelia.com.slap.vm.set.ChangePsdActivity;
import dalbelia.com.slap.vm.study.MyStudyActivity;
import dalbelia.com.slap.vm.study.StudyArchivesActivity;
import dalbelia.com.slap.widget.ScrollGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.bannerlibrary.holder.CBViewHolderCreator;
import com.dalbelia.bannerlibrary.holder.Holder;
import com.dalbelia.bannerlibrary.listener.OnItemClickListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeTwoFragment extends CommonFragment {

    @BindView(R.id.home_banner)
    ConvenientBanner homeBanner;
    /**
     * Created in initBoot. Fetches and holds the banner and course lists, and reports back through
     * the callback given there.
     */
    private MainModel mainModel;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ly_kczx)
    LinearLayout lyKczx;
    @BindView(R.id.ly_wdxx)
    LinearLayout lyWdxx;
    @BindView(R.id.ly_mnks)
    LinearLayout lyMnks;
    @BindView(R.id.ly_zwlx)
    LinearLayout lyZwlx;
    @BindView(R.id.ly_xxjh)
    LinearLayout lyXxjh;
    @BindView(R.id.ly_wdks)
    LinearLayout lyWdks;
    @BindView(R.id.ly_aqwk)
    LinearLayout lyAqwk;
    @BindView(R.id.g_menu)
    GridView gMenu;
    /**
     * Four entries whose insertion order defines the grid positions 0 to 3 that initEvents
     * switches on.
     */
    private List<MenuEntity> menuEntities = new ArrayList<>();
    private GmenuAdapter gmenuAdapter;
    @BindView(R.id.rv_home_list)
    RecyclerView rvHomeList;
    /**
     * Type codes passed to the model; the banner requests in this class send CLASS_TYPE_TJ.
     */
    private static final int CLASS_TYPE_NEW = 1;
    private static final int CLASS_TYPE_HOT = 2;
    private static final int CLASS_TYPE_TJ = 3;
    private ImageLoader imageLoader;
    private ScrollGridLayoutManager gridLayoutManager;
    private HomeListTwoAdapter homeListTwoAdapter;
    @BindView(R.id.pull_to_layout)
    PullToRefreshLayout pullToLayout;
    /**
     * Number of courses requested, always starting at page 1. It starts at 8 and grows by 8 on
     * each load-more; after two load-mores it is 24. Refresh reuses the current value, so a
     * refresh after paging reloads all 24.
     */
    private int classCount = 8;//展示长度
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    /**
     * Created in initBoot with the shared loading message.
     */
    public HttpLoadingDialog httpLoadingDialog;

    @BindView(R.id.rv_news_top_item)
    RecyclerView rvNewsTopItem;
    /**
     * Orientation is set later in the news callback: horizontal for the module strip, vertical for
     * the article list.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    LinearLayoutManager newsListLayoutManager = new LinearLayoutManager(getContext());
    public HomeNewsTopAdapter homeNewsTopAdapter;
    public HomeNewsListAdapter homeNewsListAdapter;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.ly_news_more)
    LinearLayout lyNewsMore;
    /**
     * The latest successful news-module response. It stays null until one arrives, which the
     * "more" button checks for.
     */
    MoudlesAndArticleResp moudlesAndArticleResp;
    /**
     * Backs the article adapter. It is cleared and refilled, not replaced, on a module switch, so
     * the click lambdas always index into the current module's articles.
     */
    List<MoudlesAndArticleResp.DataBean.ArticlesBean> articles = new ArrayList<>();
    /**
     * Index of the selected news module, 0 by default. The "more" button uses it to pick the
     * module code.
     */
    int moreNewsPosition = 0;
    /**
     * Name of the selected module, passed to the news list screen; empty until a module is chosen
     * or preselected.
     */
    String title = "";
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; attaching the view is left to the base fragment.
        return inflater.inflate(R.layout.fragment_home_two, null, false);
    }

    @Override
    public void initBoot() {
        // Builds the loading dialog, image loader, course grid and model. The model callbacks
        // below depend on the views already being bound.
        httpLoadingDialog = new HttpLoadingDialog(getContext());
        httpLoadingDialog.setDialogMessage(ConstantNotice.LODING);
        imageLoader = ImageLoader.getInstance();
        // Two-column grid with scrolling turned off, so the course list moves with the enclosing
        // pull-to-refresh layout instead of scrolling on its own.
        gridLayoutManager = new ScrollGridLayoutManager(activity, 2);
        gridLayoutManager.setScrollEnabled(false);
        rvHomeList.setLayoutManager(gridLayoutManager);
        // success builds a fresh adapter over the model's current list each time it fires, so
        // refresh and load-more replace the whole grid. banner redraws the carousel. onFailure
        // leaves whatever is already shown.
        mainModel = new MainModel(activity, new MainModel.NewClassDataInterface() {
            @Override
            public void success() {
                homeListTwoAdapter = new HomeListTwoAdapter(activity, mainModel.getDataList());
                homeListTwoAdapter.setOnItemClickInterface(new HomeListTwoAdapter.OnItemClickInterface() {
                    @Override
                    public void itemClick(int position) {
                        // Logged-out users are sent to login instead of the course details.
                        if (DataUtils.checkUser()) {
                            Bundle bundle = new Bundle();
                            // Absolute http or https image paths are passed through unchanged. Any
                            // other value is treated as relative and prefixed with the fixed file
                            // host; for example "/img/a.jpg" becomes host + "/img/a.jpg".
                            if (mainModel.getDataList().get(position).getFrontImg().startsWith("http://") || mainModel.getDataList().get(position).getFrontImg().startsWith("https://")) {
                                bundle.putString("front_img", mainModel.getDataList().get(position).getFrontImg());
                            } else {
                                bundle.putString("front_img", "http://file.training.example" + mainModel.getDataList().get(position).getFrontImg());
                            }
                            // The course id is what the details screen receives to identify the
                            // course.
                            bundle.putInt("course_id", mainModel.getDataList().get(position).getCourseId());
                            startActivity(ClassDetailsActivity.class, bundle);
                        } else {
                            startActivity(LoginActivity.class);
                        }
                    }
                });
                rvHomeList.setAdapter(homeListTwoAdapter);
            }

            @Override
            public void banner() {
                intoConventBanner(mainModel.getBannerList());
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies the status bar effect, fills the menu, then starts the home page requests.
        RxBarTool.highApiEffects(activity);
        // The order here sets positions 0 to 3, which must match the cases in the menu click
        // switch.
        menuEntities.add(new MenuEntity(R.mipmap.icon_zcfg_small, "政策法规"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_xxda, "学习档案"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_pxbm, "培训报名"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_wjdc, "问卷调查"));
        gmenuAdapter = new GmenuAdapter(activity, menuEntities);
        gMenu.setAdapter(gmenuAdapter);

        // Making the banner focusable in touch mode and requesting focus puts initial focus at the
        // top of the layout.
        homeBanner.setFocusable(true);
        homeBanner.setFocusableInTouchMode(true);
        homeBanner.requestFocus();
        //获取轮播图数据 不登陆
        mainModel.getBannerDataNotLogin(CLASS_TYPE_TJ, 5, DataUtils.checkUser());
        //获取全部课程数据 不登陆
        mainModel.getClassDataNotLogin(classCount, 1, DataUtils.checkUser());
        //获取资讯内容
        moudlesAndArticle();
        // Runs on every home load; only a result of 1 together with initPwd "1" opens the password
        // change screen.
        checkMdyPwd();
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // The login check runs before the position switch, so no menu screen opens while logged
        // out. Positions outside 0 to 3 do nothing.
        gMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!DataUtils.checkUser()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                switch (position) {
                    case 0:
                        //政策法规
                        startActivity(LawActivity.class);
                        break;
                    case 1:
                        //学习档案
                        startActivity(StudyArchivesActivity.class);
                        break;
                    case 2:
                        //培训报名
                        startActivity(MyTrainActivity.class);
                        break;
                    case 3:
                        //问卷调查
                        startActivity(QuestionnaireActivity.class);
                        break;
                }
            }
        });

        // Refresh reloads courses and banner with the current classCount. The spinner is closed
        // after a fixed 2 seconds, whether or not the responses have arrived.
        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //获取全部课程数据 不登陆
                mainModel.getClassDataNotLogin(classCount, 1, DataUtils.checkUser());
                //获取轮播图数据 不登陆
                mainModel.getBannerDataNotLogin(CLASS_TYPE_TJ, 5, DataUtils.checkUser());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls pullToLayout, so this check skips the call when the view
                        // was destroyed during the delay.
                        if (pullToLayout != null) {
                            pullToLayout.finishRefresh();
                        }
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                //一次展示 8 个 叠加模式
                classCount += 8;
                //获取全部课程数据 不登陆
                mainModel.getClassDataNotLogin(classCount, 1, DataUtils.checkUser());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pullToLayout != null) {
                            pullToLayout.finishLoadMore();
                        }
                    }
                }, 2000);
            }
        });

        // Shows a toast and stops when no news has loaded or the response has no modules.
        lyNewsMore.setOnClickListener(v -> {
            if (moudlesAndArticleResp == null) {
                showToast("没有更多新闻");
                return;
            }
            if (moudlesAndArticleResp.getData() == null || moudlesAndArticleResp.getData().isEmpty()) {
                showToast("没有更多新闻");
                return;
            }
            Bundle bundle = new Bundle();
            // Uses the module chosen in the strip, or module 0 if the user never tapped one.
            bundle.putString("id", moudlesAndArticleResp.getData().get(moreNewsPosition).getModuleCode());
            bundle.putString("title", title);
            startActivity(NewsListActivity.class, bundle);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the view created by the base class, so it happens after super returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why the delayed and network callbacks
        // check views before touching them.
        unbinder.unbind();
    }

    /**
     * 初始化轮播图
     */
    private void intoConventBanner(List<HomeClassResp.DataListBean> mDatas) {
        homeBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, mDatas)
                .setPageIndicator(new int[]{R.mipmap.icon_point, R.mipmap.icon_ponit_long})
                .setPageInexMarginBottom(90)
                .startTurning(2000);
        // Clicks read mainModel.getBannerList rather than mDatas; the banner callback passes that
        // same list, so the positions line up.
        homeBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (DataUtils.checkUser()) {
                    Bundle bundle = new Bundle();
                    if (mainModel.getBannerList().get(position).getFrontImg().startsWith("http://") || mainModel.getBannerList().get(position).getFrontImg().startsWith("https://")) {
                        bundle.putString("front_img", mainModel.getBannerList().get(position).getFrontImg());
                    } else {
                        bundle.putString("front_img", "http://file.training.example" + mainModel.getBannerList().get(position).getFrontImg());
                    }
                    bundle.putInt("course_id", mainModel.getBannerList().get(position).getCourseId());
                    startActivity(ClassDetailsActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }

            }
        });
    }

    /**
     * One ImageView per banner page: createView builds it once, and UpdateUI loads each page's
     * image into it.
     */
    public class LocalImageHolderView implements Holder<HomeClassResp.DataListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            //设置属性
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeClassResp.DataListBean data) {
            // Uses the same absolute-or-relative rule as the course clicks to build the image
            // address.
            if (data.getFrontImg().startsWith("http://") || data.getFrontImg().startsWith("https://")) {
                imageLoader.displayImage(data.getFrontImg(), imageView, ImageOptions.getBannerDefaultOptions());
            } else {
                imageLoader.displayImage("http://file.training.example" + data.getFrontImg(), imageView, ImageOptions.getBannerDefaultOptions());
            }
        }
    }

    /**
     * Handles the ten click targets set up by the binder. The login check comes first, and the
     * switch then picks the screen by view id.
     */
    @OnClick({R.id.iv_search, R.id.ly_kczx, R.id.ly_wdxx, R.id.ly_wdks, R.id.ly_mnks, R.id.ly_zwlx, R.id.ly_wdpx, R.id.ly_xxjh, R.id.ly_aqwk, R.id.ly_scan})
    public void onViewClicked(View view) {
        if (!DataUtils.checkUser()) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search:
                if (DataUtils.checkUser()) {
                    //跳至查找页面
                    startActivity(FindActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ly_kczx:
                //课程中心
                startActivity(ClassCenterActivity.class);
                break;
            case R.id.ly_wdxx:
                //我的学习
                startActivity(MyStudyActivity.class);
                break;
            case R.id.ly_wdks:
                //我的考试
                startActivity(MyExamActivity.class);
                break;
            case R.id.ly_mnks:
                //模拟考试
                startActivity(AnalogExamActivity.class);
                break;
            case R.id.ly_zwlx:
                // Opens the exam web screen with a fixed activity_type of 7.
                Bundle bundle = new Bundle();
                bundle.putInt("activity_type", 7);
                startActivity(ExamWebActivity.class, bundle);
                break;
            case R.id.ly_scan:
                // Without camera permission it requests it with code 9 and returns.
                // onRequestPermissionsResult, which checks that same code, opens the scanner once
                // permission is granted.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 9);
                    return;
                }
                Intent intent = new Intent(activity, ScanActivity.class);
                // Started through the host activity with request code 111, so the scan result is
                // delivered to the activity rather than to this fragment.
                getActivity().startActivityForResult(intent, 111);
                break;
            case R.id.ly_wdpx:
                //我的培训
                startActivity(MyTrainClassListActivity.class);
                break;
            case R.id.ly_xxjh:
                //学习计划
                startActivity(StudyPlanActivity.class);
                break;
            case R.id.ly_aqwk:
                startActivity(SafeMenuActivity.class);
                break;
        }
    }

    /**
     * Reacts only to code 9. An empty grantResults, as when the prompt is cancelled, is treated as
     * a denial and shows the settings hint.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(activity, ScanActivity.class);
                getActivity().startActivityForResult(intent, 111);
            } else {
                BaseToast.showToast(getContext(), "请至权限中心打开本应用的相机访问权限");
            }
        }
    }

    /**
     * Asks for five courses of type 2. Logged-in users get the top-course endpoint with tid added;
     * everyone else gets the no-login endpoint. The body is parsed only when result is 1; network
     * failures and malformed JSON are ignored.
     */
    public void bannerList() {
        String url;
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        params.put("num", "5");
        params.put("type", "2");
        if (DataUtils.checkUser()) {
            url = "https://www.training.example/appRes/getTopCourse.action";
            params.put("uid", DataUtils.getUid() + "");
            params.put("tid", DataUtils.getTid() + "");
        } else {
            url = "https://www.training.example/appRes/getCourseWithoutLogin.action";
        }
        OkhttpUtil.okHttpPost(url, params
                , new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("==========", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int result = jsonObject.optInt("result");
                            String msg = jsonObject.optString("msg");
                            if (result == 1) {
                                HomeClassResp resp = parseObject(response, HomeClassResp.class);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void initNews() {
    }

    /**
     * Loads the news modules without parameters. On success it builds the horizontal module strip
     * and wires module taps to swap the article list. It then preselects the first module when
     * that module has articles.
     */
    public void moudlesAndArticle() {

        OkhttpUtil.okHttpPost("https://www.training.example/appNews/moudlesAndArticle.action", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("新闻模块的筛选==========", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int result = jsonObject.optInt("result");
                    String msg = jsonObject.optString("msg");
                    // the views are gone once the fragment has left
                    if (result == 1 && rvNews != null) {
                        // Stored so the "more" button and module taps can read the same response
                        // later.
                        moudlesAndArticleResp = parseObject(response, MoudlesAndArticleResp.class);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        homeNewsTopAdapter = new HomeNewsTopAdapter(activity, moudlesAndArticleResp.getData());
                        homeNewsTopAdapter.setOnItemListener(new HomeNewsTopAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Records the selection so the "more" button opens this module's
                                // list under its name.
                                moreNewsPosition = position;
                                title = moudlesAndArticleResp.getData().get(position).getModuleName();
                                // Clearing and refilling keeps the same list object. A module with
                                // null articles therefore leaves an empty list, not a stale one.
                                articles.clear();
                                if (moudlesAndArticleResp.getData().get(position).getArticles() != null) {
                                    articles.addAll(moudlesAndArticleResp.getData().get(position).getArticles());
                                }
                                newsListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                homeNewsListAdapter = new HomeNewsListAdapter(activity, articles);
                                homeNewsListAdapter.setOnItemListener(articlePosition -> {
                                    Bundle bundle = new Bundle();
                                    // The preview address is built from the tapped article's id,
                                    // looked up in the shared list at tap time.
                                    bundle.putString("question_url", "https://www.training.example/appNews/priview.action?articleId=" + articles.get(articlePosition).getArticleId());
                                    startActivity(NewsDetailsActivity.class, bundle);
                                });
                                rvNews.setLayoutManager(newsListLayoutManager);
                                rvNews.setAdapter(homeNewsListAdapter);
                            }
                        });
                        rvNewsTopItem.setLayoutManager(linearLayoutManager);
                        rvNewsTopItem.setAdapter(homeNewsTopAdapter);
                        //默认第一列数据
                        if (!moudlesAndArticleResp.getData().isEmpty() && moudlesAndArticleResp.getData().get(0).getArticles() != null && moudlesAndArticleResp.getData().get(0).getArticles().size() > 0) {
                            title = moudlesAndArticleResp.getData().get(0).getModuleName();
                            articles.clear();
                            articles.addAll(moudlesAndArticleResp.getData().get(0).getArticles());
                            newsListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            homeNewsListAdapter = new HomeNewsListAdapter(activity, articles);
                            homeNewsListAdapter.setOnItemListener(position -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("question_url", "https://www.training.example/appNews/priview.action?articleId=" + articles.get(position).getArticleId());
                                startActivity(NewsDetailsActivity.class, bundle);
                            });
                            rvNews.setLayoutManager(newsListLayoutManager);
                            rvNews.setAdapter(homeNewsListAdapter);
                        }
                        // Nested scrolling is turned off so the article list scrolls with the
                        // outer page rather than on its own.
                        rvNews.setHasFixedSize(true);
                        rvNews.setNestedScrollingEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks whether the user still has the initial password. Only result 1 together with initPwd
     * "1" opens the change screen, with type 1. Any exception, including bad JSON, is swallowed
     * silently.
     */
    private void checkMdyPwd() {
        String url = "https://www.training.example/appUser/checkInitPwd.action";
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        OkhttpUtil.okHttpPost(url, params
                , new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("TAG", response);
                            JSONObject jsonObject = new JSONObject(response);
                            int result = jsonObject.optInt("result");
                            String info = jsonObject.optString("initPwd");
                            if (result == 1) {
                                if (info.equals("1")) {
                                    Intent intent = new Intent(getActivity(), ChangePsdActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
