/*
 * Runs a home screen made of a course banner carousel, a fixed twelve-entry icon grid, ten
 * shortcut views and a two-column course list inside a pull-to-refresh layout. onCreateView binds
 * the views with ButterKnife. initBoot then creates the MainModel, whose callbacks rebuild the
 * list adapter and the banner pages from the model's own lists whenever data arrives, so initBoot
 * has to run before initData and initEvents use mainModel. Almost every tap checks
 * DataUtils.checkUser first and opens LoginActivity when it returns false. Pull to refresh reloads
 * both data sets, and load more raises the requested course count by eight.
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
import dalbelia.com.slap.entity.MenuEntity;
import dalbelia.com.slap.http.entity.HomeClassResp;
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
import dalbelia.com.slap.vm.more.AgencyListActivity;
import dalbelia.com.slap.vm.more.CertificateActivity;
import dalbelia.com.slap.vm.more.MyIntegralActivity;
import dalbelia.com.slap.vm.more.MyQuestionActivity;
import dalbelia.com.slap.vm.more.MyTrainActivity;
import dalbelia.com.slap.vm.more.MyTrainClassListActivity;
import dalbelia.com.slap.vm.more.QuestionnaireActivity;
import dalbelia.com.slap.vm.more.ShopHomeActivity;
import dalbelia.com.slap.vm.notes.MyNotesActivity;
import dalbelia.com.slap.vm.plan.StudyPlanActivity;
import dalbelia.com.slap.vm.safety.SafeMenuActivity;
import dalbelia.com.slap.vm.scan.ScanActivity;
import dalbelia.com.slap.vm.study.MyStudyActivity;
import dalbelia.com.slap.vm.study.StudyArchivesActivity;
import dalbelia.com.slap.vm.user.SelfCardActivity;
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
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeThreeFragment extends CommonFragment {

    private static final int CLASS_TYPE_HOT = 2;
    private static final int CLASS_TYPE_NEW = 1;
    /**
     * Sent as the first argument of getBannerDataNotLogin, both on the first load and on every
     * refresh.
     */
    private static final int CLASS_TYPE_TJ = 3;

    /**
     * Set in onCreateView and released in onDestroyView. It must be unbound exactly once for each
     * bind.
     */
    Unbinder unbinder;

    @BindView(R.id.home_banner)
    ConvenientBanner homeBanner;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ly_scan)
    LinearLayout lyScan;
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
    @BindView(R.id.ly_zcfg)
    LinearLayout lyZcfg;
    @BindView(R.id.ly_aqwk)
    LinearLayout lyAqwk;
    @BindView(R.id.g_menu)
    GridView gMenu;
    @BindView(R.id.rv_home_list)
    RecyclerView rvHomeList;
    @BindView(R.id.pull_to_layout)
    PullToRefreshLayout pullToLayout;
    /**
     * The shared ImageLoader instance, fetched in initBoot and used by LocalImageHolderView to
     * fill the banner pages.
     */
    private ImageLoader imageLoader;
    /**
     * A two-column grid for rvHomeList, configured in initBoot with setScrollEnabled(false).
     */
    private ScrollGridLayoutManager gridLayoutManager;

    /**
     * Twelve entries are appended in initData. Their order must match the case numbers 0 to 11 in
     * the gMenu click handler in initEvents, because that handler maps position straight to a
     * screen.
     */
    private List<MenuEntity> menuEntities = new ArrayList<>();
    /**
     * The total number of courses requested, not a page size. It starts at 8 and grows by 8 with
     * each load more, and refresh does not reset it. For example, after two load-mores it is 24,
     * and a refresh then asks for 24 courses.
     */
    private int classCount = 8;

    private GmenuAdapter gmenuAdapter;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, so the root is returned bare and the
        // fragment machinery adds it to the container.
        return inflater.inflate(R.layout.fragment_home_three, null, false);
    }

    @Override
    public void initBoot() {
        imageLoader = ImageLoader.getInstance();
        // The 2 is the span count, so courses are laid out two per row.
        gridLayoutManager = new ScrollGridLayoutManager(activity, 2);
        gridLayoutManager.setScrollEnabled(false);
        rvHomeList.setLayoutManager(gridLayoutManager);
        // MainModel calls success once course data has loaded and banner once banner data has
        // loaded. Both callbacks read the results back from mainModel, not from parameters.
        mainModel = new MainModel(activity, new MainModel.NewClassDataInterface() {
            @Override
            public void success() {
                // A new adapter is built over mainModel.getDataList() on every success. Load more
                // therefore works by requesting the larger total again and replacing the whole
                // list, not by appending to it.
                homeListTwoAdapter = new HomeListTwoAdapter(activity, mainModel.getDataList());
                homeListTwoAdapter.setOnItemClickInterface(new HomeListTwoAdapter.OnItemClickInterface() {
                    @Override
                    public void itemClick(int position) {
                        // Login is checked when the item is tapped, not when the list was built,
                        // so a user who logs in later can open courses without a reload.
                        if (DataUtils.checkUser()) {
                            Bundle bundle = new Bundle();
                            if (mainModel.getDataList().get(position).getFrontImg().startsWith("http://") || mainModel.getDataList().get(position).getFrontImg().startsWith("https://")) {
                                bundle.putString("front_img", mainModel.getDataList().get(position).getFrontImg());
                            } else {
                                bundle.putString("front_img", "http://file.training.example" + mainModel.getDataList().get(position).getFrontImg());
                            }
                            // ClassDetailsActivity receives front_img and course_id in its bundle.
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

    /**
     * Replaced on each successful course load, and reused nowhere else.
     */
    private HomeListTwoAdapter homeListTwoAdapter;

    @Override
    public void initData(Bundle bundle) {
        RxBarTool.highApiEffects(activity);
        menuEntities.add(new MenuEntity(R.mipmap.icon_grmp, "个人名片"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_pxbm, "培训报名"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_wdpxb, "我的培训班"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_wjdc, "问卷调查"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_xxda, "学习档案"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_wdbj, "我的笔记"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_wdww, "我的问问"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_wdjf, "我的积分"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_aqzgz, "安全资格证"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_yryd, "我的学习"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_jfsc, "积分商城"));
        menuEntities.add(new MenuEntity(R.mipmap.icon_lcsp, "流程审批"));
        // The grid shows menuEntities through GmenuAdapter in list order, and that order is the
        // position the click handler receives.
        gmenuAdapter = new GmenuAdapter(activity, menuEntities);
        gMenu.setAdapter(gmenuAdapter);

        homeBanner.setFocusable(true);
        homeBanner.setFocusableInTouchMode(true);
        homeBanner.requestFocus();
        //banner数据
        mainModel.getBannerDataNotLogin(CLASS_TYPE_TJ, 5, DataUtils.checkUser());
        //课程数据
        mainModel.getClassDataNotLogin(classCount, 1, DataUtils.checkUser());


    }

    @Override
    public void initEvents() {
        gMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position opens a fixed screen. Positions beyond 11 would match no case and
                // do nothing, which cannot happen while menuEntities holds exactly twelve entries.
                if (DataUtils.checkUser()) {
                    switch (position) {
                        case 0:
                            startActivity(SelfCardActivity.class);
                            break;
                        case 1:
                            startActivity(MyTrainActivity.class);
                            break;
                        case 2:
                            startActivity(MyTrainClassListActivity.class);
                            break;
                        case 3:
                            startActivity(QuestionnaireActivity.class);
                            break;
                        case 4:
                            startActivity(StudyArchivesActivity.class);
                            break;
                        case 5:
                            startActivity(MyNotesActivity.class);
                            break;
                        case 6:
                            startActivity(MyQuestionActivity.class);
                            break;
                        case 7:
                            startActivity(MyIntegralActivity.class);
                            break;
                        case 8:
                            startActivity(CertificateActivity.class);
                            break;
                        case 9:
                            startActivity(MyStudyActivity.class);
                            break;
                        case 10:
                            startActivity(ShopHomeActivity.class);
                            break;
                        case 11:
                            startActivity(AgencyListActivity.class);
                            break;
                    }

                } else {
                    startActivity(LoginActivity.class);
                }


            }
        });
        // Both callbacks fire the requests and then close the refresh or load indicator after a
        // fixed two seconds, whether or not the responses have arrived.
        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh reloads courses using the current classCount, so a list already grown by
                // load more keeps its size.
                mainModel.getClassDataNotLogin(classCount, 1, DataUtils.checkUser());
                mainModel.getBannerDataNotLogin(CLASS_TYPE_TJ, 5, DataUtils.checkUser());
                // The delayed runnable can run after onDestroyView has nulled pullToLayout, and
                // the null check covers that case.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pullToLayout != null) {
                            pullToLayout.finishRefresh();
                        }
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // For example, when classCount is 16, the next load more requests 24 courses, and
                // the success callback then replaces the list with all 24.
                classCount = classCount + 8;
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

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first. ButterKnife can only bind once that root exists,
        // because the binder searches it by id.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears every bound field and click listener. Calling
        // it a second time would throw.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes clicks on these ten ids here. The switch below needs a case for each id
     * that should do something.
     */
    @OnClick({R.id.iv_search, R.id.ly_wdxx, R.id.ly_kczx, R.id.ly_zwlx, R.id.ly_mnks, R.id.ly_wdks, R.id.ly_zcfg, R.id.ly_xxjh, R.id.ly_aqwk, R.id.ly_scan})
    public void onViewClicked(View view) {
        // This single login check gates every shortcut, so a logged-out tap on any of them opens
        // LoginActivity.
        if (DataUtils.checkUser()) {
            switch (view.getId()) {
                case R.id.iv_search:
                    if (DataUtils.checkUser()) {
                        startActivity(FindActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case R.id.ly_wdxx:
                    startActivity(MyStudyActivity.class);
                    break;
                case R.id.ly_kczx:
                    startActivity(ClassCenterActivity.class);
                    break;
                case R.id.ly_zwlx:
                    Bundle bundle = new Bundle();
                    // ExamWebActivity receives activity_type 7 from this shortcut.
                    bundle.putInt("activity_type", 7);
                    startActivity(ExamWebActivity.class, bundle);
                    break;
                case R.id.ly_mnks:
                    startActivity(AnalogExamActivity.class);
                    break;
                case R.id.ly_wdks:
                    startActivity(MyExamActivity.class);
                    break;
                case R.id.ly_zcfg:
                    startActivity(LawActivity.class);
                    break;
                case R.id.ly_xxjh:
                    startActivity(StudyPlanActivity.class);
                    break;
                case R.id.ly_aqwk:
                    startActivity(SafeMenuActivity.class);
                    break;
                case R.id.ly_scan:
                    // Scanning needs the camera permission. If it is missing, a request is made
                    // with code 9, and onRequestPermissionsResult below checks for that code. If
                    // it is already granted, the scanner opens right away.
                    if (ContextCompat.checkSelfPermission(getContext(),  Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.CAMERA },
                                9);
                    } else {
                        Intent intent = new Intent(activity, ScanActivity.class);
                        // The scanner is started through the hosting activity with request code
                        // 111, so the result goes to the activity's onActivityResult.
                        getActivity().startActivityForResult(intent, 111);
                    }
                    break;
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 9 is handled here. grantResults is empty when the request is
        // cancelled, and that case falls through to the toast together with a denial.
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
     * Called from the banner callback each time banner data arrives. setPages replaces the pages
     * with one holder per item, the two drawables form the page indicator, and startTurning(2000)
     * advances the pages every two seconds.
     */
    private void intoConventBanner(List<HomeClassResp.DataListBean> dataList) {
        homeBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, dataList)
                .setPageIndicator(new int[]{R.mipmap.icon_point, R.mipmap.icon_ponit_long})
                .setPageInexMarginBottom(90)
                .startTurning(2000);
        // The click reads mainModel.getBannerList() when the tap happens. This is the same list
        // that was passed to setPages, so the page position indexes the matching course.
        homeBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (DataUtils.checkUser()) {
                    Bundle bundle = new Bundle();
                    // The same rule as for list items: absolute URLs are used unchanged, and paths
                    // get the file-server base.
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
     * A non-static inner class, so it can use the fragment's imageLoader. The banner creates one
     * view through createView and fills it through UpdateUI for each data item.
     */
    public class LocalImageHolderView implements Holder<HomeClassResp.DataListBean> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the banner page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeClassResp.DataListBean data) {
            // The URL is built the same way as in the click handlers: absolute URLs are kept, and
            // other values are prefixed with the file-server base.
            if (data.getFrontImg().startsWith("http://") || data.getFrontImg().startsWith("https://")) {
                imageLoader.displayImage(data.getFrontImg(), imageView, ImageOptions.getBannerDefaultOptions());
            } else {
                imageLoader.displayImage("http://file.training.example" + data.getFrontImg(), imageView, ImageOptions.getBannerDefaultOptions());
            }
        }
    }

    /**
     * Created in initBoot and shared by the data loads, the refresh and load-more handlers, and
     * every click handler that reads the course or banner list.
     */
    private MainModel mainModel;

    /**
     * Builds POST parameters for five courses of type 2 and chooses the endpoint by login state,
     * adding tid only for a logged-in user. The parsed response is used only when result equals 1.
     */
    public void bannerList() {
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        params.put("num", "5");
        params.put("type", "2");

        String url = "";
        if (DataUtils.checkUser()) {
            params.put("uid", DataUtils.getUid() + "");
            params.put("tid", DataUtils.getTid() + "");
            url = "https://www.training.example/appRes/getTopCourse.action";
        } else {
            url = "https://www.training.example/appRes/getCourseWithoutLogin.action";
        }
        OkhttpUtil.okHttpPost(url, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("==========", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when result is missing or not a number, so such responses
                    // are treated as not successful.
                    int result = jsonObject.optInt("result");
                    if (result == 1) {
                        HomeClassResp homeClassResp = parseObject(response, HomeClassResp.class);

                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and no error reaches the caller.
                    e.printStackTrace();
                }
            }
        });

    }

}
