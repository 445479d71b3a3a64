/*
 * Shows a course detail screen: a video player above a three-page pager of ware list, tests and
 * evaluations, plus buttons for collecting, notes, asking and switching the video line. onCreate
 * sets the layout, binds views and builds the two models with their callbacks, then reads the
 * launching extras and wires listeners; later steps use the bound views and models. Through the
 * DetailsListFragment.PlayInterface methods, data fills sectionListBeanList and play opens a ware,
 * recording groupPosition and childPosition, which every later progress report indexes. While a
 * video plays, a Timer posts to a Handler every five minutes to report progress; video end, back
 * navigation and switching wares report it too.
 */
package dalbelia.com.slap.vm.classify;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.slap.AppApplication;
import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.ClassDetailsResp;
import dalbelia.com.slap.utils.AppUtils;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.ImageOptions;
import dalbelia.com.slap.vm.classify.fragment.DetailEvaluateFragment;
import dalbelia.com.slap.vm.classify.fragment.DetailsListFragment;
import dalbelia.com.slap.vm.classify.fragment.DetailsTestFragment;
import dalbelia.com.slap.vm.classify.model.ClassModel;
import dalbelia.com.slap.vm.classify.model.VideoModel;
import dalbelia.com.slap.vm.down.ChooseFileActivity;
import dalbelia.com.slap.vm.evaluate.EvaluateActivity;
import dalbelia.com.slap.widget.PlanTimeOutDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xyaokj.gvideolibrary.Gpalyer;

import io.vov.vitamio.Vitamio;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity listens to its own pager and click events and receives play and data calls. Several
 * fields below are written by those callbacks and read by the others.
 */
public class ClassDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, DetailsListFragment.PlayInterface {
    /**
     * These fields stay package-visible and non-final because the generated binder writes and
     * clears them directly.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.iv_details_collect)
    ImageView ivDetailsCollect;
    @BindView(R.id.ly_details_collect)
    LinearLayout lyDetailsCollect;
    @BindView(R.id.ly_details_share)
    LinearLayout lyDetailsShare;
    @BindView(R.id.ly_details_down)
    LinearLayout lyDetailsDown;
    @BindView(R.id.tv_details_tab_list)
    TextView tvDetailsTabList;
    @BindView(R.id.ly_details_tab_list)
    LinearLayout lyDetailsTabList;
    @BindView(R.id.tv_details_tab_test)
    TextView tvDetailsTabTest;
    @BindView(R.id.ly_details_tab_test)
    LinearLayout lyDetailsTabTest;
    @BindView(R.id.tv_details_tab_evaluate)
    TextView tvDetailsTabEvaluate;
    @BindView(R.id.ly_details_tab_evaluate)
    LinearLayout lyDetailsTabEvaluate;
    @BindView(R.id.ly_activity_title)
    LinearLayout lyActivityTitle;
    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.g_palyer)
    Gpalyer mGPalyer;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ly_notes)
    LinearLayout lyNotes;
    @BindView(R.id.ly_ask)
    LinearLayout lyAsk;
    @BindView(R.id.ly_details_ex_net)
    LinearLayout lyDetailsExNet;
    @BindView(R.id.tv_net_name)
    TextView tvNetName;
    @BindView(R.id.vp_details)
    ViewPager vpDetails;

    /**
     * These are page indexes. They match the order in which initMainViewPager adds fragments and
     * the tab cases in setBottomColor.
     */
    private static final int D_LIST = 0;
    private static final int D_TEST = 1;
    private static final int D_EVALUATE = 2;

    private Activity activity;
    private Unbinder unbinder;
    private DetailsListFragment detailsListFragment;
    private DetailsTestFragment detailsTestFragment;
    private DetailEvaluateFragment detailEvaluateFragment;
    private List<Fragment> fragmentList;
    private ClassModel classModel;
    private VideoModel videoModel;
    /**
     * Mirrors whether the course is collected; it is set by the collect callback and by data.
     * onClick uses it to choose between collect and uncollect.
     */
    private boolean isCheck = false;
    /**
     * Filled only through data(), which keeps the same list object. play and every progress report
     * index into it.
     */
    private List<ClassDetailsResp.CourseBean.SectionListBean> sectionListBeanList = new ArrayList<>();
    /**
     * Both at -1 means no ware has been opened yet; in that case backUpLoad finishes without
     * reporting.
     */
    private int groupPosition = -1;
    private int childPosition = -1;
    /**
     * Set by success type 2 from the video model. While it is true, back navigation and ware
     * switching skip the progress report.
     */
    private boolean isFinishSuccess = false;
    /**
     * True only after the title back button, so that the model callbacks close the screen once
     * their report returns.
     */
    private boolean isBack = false;
    /**
     * Type of the last ware passed to play. 3 takes the video branch; other values take the
     * document branch.
     */
    private int videoType = 2;
    private String wareId = "";
    private String wareType = "";
    private PlanTimeOutDialog planTimeOutDialog;
    private ClassDetailsResp.CourseBean courseBean;
    private String title;
    private String url;
    private Handler handler;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * A single entry handed to the player with every data source, built once in initBoot.
     */
    private Map<String, String> headers;
    private String EXTRA = ".mp4";
    private String videoPath;
    private String videoTitle;

    /**
     * 0 selects the YD_PATH base and any other value the second base. The value is persisted
     * through DataUtils.
     */
    public int netType;
    private String YD_PATH = "http://video-files.example";
    /**
     * Empty until a video ware is played. The line switch checks it to tell whether a video is
     * loaded.
     */
    public String video_base_url = "";
    /**
     * Copy of play's isLock argument. 1 allows seeking and skips the periodic progress timer.
     */
    private int isFinish = 0;
    private String relationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vitamio.isInitialized(getApplicationContext());
        // The layout must be set before initBoot, whose ButterKnife.bind looks the views up in it.
        setContentView(R.layout.activity_class_details);
        activity = this;
        // Order matters: initData writes to views bound here, and initEvents uses the models built
        // in initBoot.
        initBoot();
        initViews();
        initData(getIntent().getExtras());
        initEvents();
    }

    public void initViews() {
    }

    public void initBoot() {
        unbinder = ButterKnife.bind(this);
        fragmentList = new ArrayList<>();

        headers = new HashMap<>();
        // The value is a User-agent line carrying the Android release and device model, ended by
        // CRLF.
        headers.put("headers", "User-agent: Mozilla/5.0 (Linux; U;" + "Android " + Build.VERSION.RELEASE + ";" + "zh-cn;" + Build.MODEL + ";" + "PulianApp)\r\n");

        // 1 shows the collected icon and 0 the uncollected one. Any other type leaves the icon and
        // isCheck unchanged.
        classModel = new ClassModel(activity, new ClassModel.CollectInterface() {
            @Override
            public void collect(int type) {
                if (type == 1) {
                    ivDetailsCollect.setImageResource(R.mipmap.kcxq_btn_collect_s);
                    isCheck = true;
                } else if (type == 0) {
                    ivDetailsCollect.setImageResource(R.mipmap.kcxq_btn_collect_n);
                    isCheck = false;
                }
            }
        });
        videoModel = new VideoModel(activity, new VideoModel.VideoDataInterface() {
            @Override
            public void onSuccess(int type) {
                // Type 1 for a non-video ware opens the office viewer, using the title and url
                // saved by play's document branch. For a video ware it only clears
                // isFinishSuccess.
                switch (type) {
                    case 1:
                        if (videoType != 3) {
                            Intent intent = new Intent(ClassDetailsActivity.this, ClassDetailsOfficeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("file_name", title);
                            bundle.putString("extend_name", "pdf");
                            bundle.putString("law_path", url);
                            bundle.putString("class_name", relationName);
                            // These lookups need groupPosition and childPosition to already point
                            // into sectionListBeanList.
                            bundle.putInt("ware_id", sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getWareId());
                            bundle.putInt("type", sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getType());
                            bundle.putInt("section_id", sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getSectionId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            isFinishSuccess = false;
                        }
                        break;
                    case 2:
                        // Type 2 marks the ware finished, returns to the list page and has the
                        // list fragment reopen the ware's group. If the title back button started
                        // this, the screen then closes.
                        isFinishSuccess = true;
                        setBottomColor(D_LIST);
                        vpDetails.setCurrentItem(D_LIST, false);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("open_tree", true);
                        bundle.putInt("group_position", groupPosition);
                        detailsListFragment.initData(bundle);
                        if (isBack) {
                            finish();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(int type) {
                switch (type) {
                    case 1:
                        // Lets the title back button still close the screen when the report fails.
                        // Other failure types are ignored.
                        if (isBack) {
                            finish();
                        }
                        break;

                }
            }

            @Override
            public void PlanTimeOut(String msg) {
                // Pauses playback and shows a dialog that outside touches cannot dismiss; its only
                // action closes the screen.
                planTimeOutDialog = new PlanTimeOutDialog(ClassDetailsActivity.this, msg);
                mGPalyer.pause();
                planTimeOutDialog.setCanceledOnTouchOutside(false);
                planTimeOutDialog.setToastInterface(new PlanTimeOutDialog.ToastInterface() {
                    @Override
                    public void click() {
                        finish();
                    }
                });
                planTimeOutDialog.show();
            }


        });


    }

    public void initData(final Bundle bundle) {
        tvTitle.setText(R.string.class_details_title);
        // bundle must not be null, so the launching intent needs extras. No type means self study:
        // class type 1 and relation id 0 are saved with a fixed relation name. "2" saves the
        // relation from the extras; any other value saves nothing and leaves relationName null.
        String class_type = bundle.getString("type");
        if (class_type == null) {
            DataUtils.saveClassType("1");
            DataUtils.saveRelationId("0");
            relationName = "自主学习";
        } else {
            if (class_type.equals("2")) {
                DataUtils.saveClassType("2");
                DataUtils.saveRelationId(bundle.getString("relationId"));
                relationName = bundle.getString("class_name");
            }
        }
        // The label shows the current line: 0 picks the first label, anything else the second.
        netType = DataUtils.getNetType();
        if (netType == 0) {
            tvNetName.setText("移动（切网）");
        } else {
            tvNetName.setText("网通（切网）");
        }

        // Created before initMainViewPager, which puts this instance at page D_LIST.
        detailsListFragment = new DetailsListFragment();
        initMainViewPager();
        // A missing key reads as 0, so the list tab is the default. Only 2 opens the evaluation
        // page, and that value equals D_EVALUATE.
        if (bundle.getInt("class_details_fragment_type") == 2) {
            setBottomColor(bundle.getInt("class_details_fragment_type"));
            vpDetails.setCurrentItem(D_EVALUATE, false);
        } else {
            setBottomColor(D_LIST);
        }
        String url = bundle.getString("front_img");
        // The course id is stored through DataUtils and read back by collect, the evaluate screen
        // and every learning report. A missing key stores 0.
        DataUtils.saveCourseId(bundle.getInt("course_id"));
        ImageLoader.getInstance().displayImage(url, ivIcon, ImageOptions.getHomeIconOptions());
    }

    public void initEvents() {
        lyTitleBack.setOnClickListener(this);
        lyDetailsTabList.setOnClickListener(this);
        lyDetailsTabTest.setOnClickListener(this);
        lyDetailsTabEvaluate.setOnClickListener(this);
        lyDetailsCollect.setOnClickListener(this);
        lyDetailsShare.setOnClickListener(this);
        lyDetailsDown.setOnClickListener(this);
        lyNotes.setOnClickListener(this);
        lyAsk.setOnClickListener(this);
        mGPalyer.setVideoEndInterface(new Gpalyer.VideoEndInterface() {
            @Override
            public void end() {
                // When isFinish is 1 the timer was never started, so only other wares need it
                // stopped.
                if (isFinish != 1) {
                    stopTimer();
                }
                // Reports the total duration as both position and length, meaning the ware was
                // watched to the end. It uses the positions set by play.
                videoModel.afterLearnWare(DataUtils.getCourseId(),sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getWareId(),sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getType(),String.valueOf(mGPalyer.getVideoTotalDuration()),String.valueOf(mGPalyer.getVideoTotalDuration()),sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getSectionId(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId(),relationName);
            }
        });
        mGPalyer.setMyVideoStartInterface(new Gpalyer.MyVideoStartInterface() {
            @Override
            public void videoStart() {
                // Periodic reporting is skipped for wares opened with isLock 1.
                if (isFinish != 1) {
                    startTimer();
                }


            }
        });
        mGPalyer.setScreenInterface(new Gpalyer.ScreenInterface() {
            @Override
            public void landscape() {
                // Hides the title bar in landscape and shows it again in portrait.
                lyActivityTitle.setVisibility(View.GONE);
            }

            @Override
            public void protrait() {
                lyActivityTitle.setVisibility(View.VISIBLE);
            }
        });
        mGPalyer.setVideoCantSpeedInterface(new Gpalyer.VideoCantSpeedInterface() {
            @Override
            public void cant() {
                BaseToast.showToast(activity, "视频没看完不能快进！");

            }
        });


        // Toggles between the two lines and persists the choice before acting on it.
        lyDetailsExNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (netType == 0) {
                    netType = 1;
                    tvNetName.setText("网通（切网）");
                } else {
                    netType = 0;
                    tvNetName.setText("移动（切网）");
                }
                DataUtils.saveNetType(netType);

                // With no video loaded, or when the current ware is not a video, only a hint is
                // shown, and the new line applies on the next play.
                if (video_base_url.equals("") || videoType != 3) {
                    BaseToast.showToast(activity, "切换成功，请点击视频列表播放");
                } else {
                    // Builds the path as base + AppUtils.getFileNameNoEx(video_base_url) + ".mp4",
                    // even when play used a full http(s) URL unchanged. Playback then restarts
                    // from the new source.
                    if (netType == 0) {
                        videoPath = YD_PATH + AppUtils.getFileNameNoEx(video_base_url) + EXTRA;
                        BaseToast.showToast(activity, "切换成功");
                    } else {
                        videoPath = "http://video-files.example" + AppUtils.getFileNameNoEx(video_base_url) + EXTRA;
                        BaseToast.showToast(activity, "切换成功");
                    }
                    mGPalyer.setVideoDataSource(Uri.parse(videoPath), videoTitle, headers);
                    mGPalyer.play();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tab buttons only move the pager; the tab colours follow from onPageSelected.
        switch (v.getId()) {
            case R.id.ly_title_back:
                // isBack makes the model callbacks close the screen after the report; backUpLoad
                // finishes directly when nothing needs reporting.
                isBack = true;
                backUpLoad();
                break;
            case R.id.ly_details_collect:
                // isCheck picks uncollect or collect. The icon changes only when the model answers
                // through CollectInterface.
                if (isCheck) {
                    classModel.unCollectCourse(DataUtils.getCourseId(), DataUtils.getUid());
                } else {
                    classModel.collectCourse(DataUtils.getCourseId(), DataUtils.getUid(), DataUtils.getTid());
                }
                break;
            case R.id.ly_details_share:
                Intent intent = new Intent(ClassDetailsActivity.this, EvaluateActivity.class);
                intent.putExtra("course_id", DataUtils.getCourseId());
                startActivity(intent);
                break;
            case R.id.ly_details_down:
                // The section list and course are handed to AppApplication before the download
                // chooser starts.
                AppApplication.setSectionListBeanList(sectionListBeanList);
                AppApplication.setCourseBeen(courseBean);
                startActivity(new Intent(ClassDetailsActivity.this, ChooseFileActivity.class));
                break;
            case R.id.ly_details_tab_list:
                vpDetails.setCurrentItem(D_LIST, false);
                break;
            case R.id.ly_details_tab_test:
                vpDetails.setCurrentItem(D_TEST, false);
                break;
            case R.id.ly_details_tab_evaluate:
                vpDetails.setCurrentItem(D_EVALUATE, false);
                break;
            case R.id.ly_notes:
                Intent notesIntent = new Intent(ClassDetailsActivity.this, AddNotesActivity.class);
                startActivity(notesIntent);
                break;
            case R.id.ly_ask:
                Intent askIntent = new Intent(ClassDetailsActivity.this, AskActivity.class);
                Bundle bundle = new Bundle();
                // wareId and wareType stay empty strings until play has run once.
                bundle.putString("ware_id", wareId);
                bundle.putString("ware_type", wareType);
                askIntent.putExtras(bundle);
                startActivity(askIntent);
                break;
        }
    }

    private void backUpLoad() {
        // No ware has been opened yet, so there is nothing to report.
        if (groupPosition == -1 && childPosition == -1) {
            finish();
            return;
        }
        // The ware was already reported as finished, so no progress report is sent.
        if (isFinishSuccess) {
            finish();
            return;
        }
        // Reports the open ware's current position and total length. The screen then closes from
        // the model callbacks when isBack is true.
        videoModel.afterLearnWare(DataUtils.getCourseId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getWareId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getType(), String.valueOf(mGPalyer.getVideoCurrentPosition()), String.valueOf(mGPalyer.getVideoTotalDuration()), sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getSectionId(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId(),relationName);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The list page gets onHiddenChanged(true); every other page gets false.
        setBottomColor(position);
        if (position == D_LIST) {
            detailsListFragment.onHiddenChanged(true);
        } else {
            detailsListFragment.onHiddenChanged(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setBottomColor(int position) {
        // Every tab is first reset to grey text and bg_shape, then only the selected one is
        // highlighted. An index outside 0..2 leaves all three reset.
        tvDetailsTabList.setTextColor(Color.parseColor("#606060"));
        tvDetailsTabTest.setTextColor(Color.parseColor("#606060"));
        tvDetailsTabEvaluate.setTextColor(Color.parseColor("#606060"));
        lyDetailsTabList.setBackgroundResource(R.drawable.bg_shape);
        lyDetailsTabTest.setBackgroundResource(R.drawable.bg_shape);
        lyDetailsTabEvaluate.setBackgroundResource(R.drawable.bg_shape);
        switch (position) {
            case D_LIST:
                tvDetailsTabList.setTextColor(Color.parseColor("#ffffff"));
                lyDetailsTabList.setBackgroundResource(R.drawable.bg_button_shape);
                break;
            case D_TEST:
                tvDetailsTabTest.setTextColor(Color.parseColor("#ffffff"));
                lyDetailsTabTest.setBackgroundResource(R.drawable.bg_button_shape);
                break;
            case D_EVALUATE:
                tvDetailsTabEvaluate.setTextColor(Color.parseColor("#ffffff"));
                lyDetailsTabEvaluate.setBackgroundResource(R.drawable.bg_button_shape);
                break;
        }
    }

    private void initMainViewPager() {
        // Added in D_LIST, D_TEST, D_EVALUATE order, so the constants index this list.
        fragmentList.add(detailsListFragment);
        fragmentList.add(new DetailsTestFragment());
        fragmentList.add(new DetailEvaluateFragment());
        FragmentPagerAdapter appViewPagerAdapter = new FragmentPagerAdapter(
                getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        vpDetails.setAdapter(appViewPagerAdapter);
        // A limit of 3 covers every other page from any position, so all three fragments stay
        // alive.
        vpDetails.setOffscreenPageLimit(3);
        vpDetails.setOnPageChangeListener(this);
    }

    @Override
    public void play(int type, String url, String title, int isLock, int groupPosition, int position, int timeLength) {
        // The ware fields are saved first. wareId and wareType come from the new positions and are
        // used by the ask screen.
        videoType = type;
        videoTitle = title;
        video_base_url = url;
        isFinish = isLock;
        wareId = String.valueOf(sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getWareId());
        wareType = String.valueOf(sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getType());
        // Type 3 takes the video branch. Other types only record the ware and ask the model to
        // start it.
        if (type == 3) {
            ivIcon.setVisibility(View.GONE);
            // report the progress of the ware played before switching
            if (this.groupPosition != -1 || this.childPosition != -1) {
                // Skipped when the previous ware was already reported finished.
                if (!isFinishSuccess) {
                    videoModel.afterLearnWare(DataUtils.getCourseId(), sectionListBeanList.get(this.groupPosition).getCourseWareList().get(this.childPosition).getWareId(), sectionListBeanList.get(this.groupPosition).getCourseWareList().get(this.childPosition).getType(), String.valueOf(mGPalyer.getVideoCurrentPosition()), String.valueOf(mGPalyer.getVideoTotalDuration()), sectionListBeanList.get(this.groupPosition).getCourseWareList().get(this.childPosition).getSectionId(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId(),relationName);
                }
            }
            // The positions are replaced only after the previous ware has been reported, because
            // that report reads the old values.
            this.groupPosition = groupPosition;
            this.childPosition = position;
            // A relative url becomes base + file name without extension + ".mp4" on the selected
            // line; a full http or https URL is used unchanged.
            if (!video_base_url.startsWith("http://") && !video_base_url.startsWith("https://")) {
                if (netType == 0) {
                    videoPath = YD_PATH + AppUtils.getFileNameNoEx(video_base_url) + EXTRA;
                } else {
                    videoPath = "http://video-files.example" + AppUtils.getFileNameNoEx(video_base_url) + EXTRA;
                }
            } else {
                videoPath = video_base_url;
            }
            // isLock 1 lets the user seek freely; any other value blocks seeking.
            if (isLock == 1) {
                mGPalyer.setCanSpeed(true);
            } else {
                mGPalyer.setCanSpeed(false);
            }
            // timeLength/100 rounded to two places gives the start fraction; for example, 37
            // becomes "0.37" and then 0.37. Locale.US keeps "." as the separator so that
            // Float.valueOf can parse the text.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            float playProgress = Float.valueOf(df.format((float) timeLength / 100));
            // 100 or more yields 1.00 or above (for example, 100 gives 1.0), so a fully watched
            // ware restarts from 0.
            if (playProgress >= 1) {
                playProgress = 0;
            }
            mGPalyer.setStartPosition(playProgress);
            mGPalyer.setVideoDataSource(Uri.parse(videoPath), title, headers);
            // Tells the model the new ware is starting; the reply arrives through
            // VideoDataInterface.
            videoModel.beforeLearnWare(DataUtils.getCourseId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getSectionId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getWareId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getType(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId(),relationName);
        } else {
            // title and url are kept for the office viewer that onSuccess type 1 opens.
            this.title = title;
            this.url = url;
            this.groupPosition = groupPosition;
            this.childPosition = position;
            videoModel.beforeLearnWare(DataUtils.getCourseId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getSectionId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getWareId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(position).getType(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId(),relationName);
        }
    }

    @Override
    public void data(int count, List<ClassDetailsResp.CourseBean.SectionListBean> sectionListBeen, ClassDetailsResp.CourseBean courseBean) {
        // A positive count marks the course as collected.
        if (count > 0) {
            ivDetailsCollect.setImageResource(R.mipmap.kcxq_btn_collect_s);
            isCheck = true;
        } else {
            ivDetailsCollect.setImageResource(R.mipmap.kcxq_btn_collect_n);
            isCheck = false;
        }
        // The contents are replaced in place, so the list object handed to AppApplication stays
        // the same instance.
        sectionListBeanList.clear();
        sectionListBeanList.addAll(sectionListBeen);
        this.courseBean = courseBean;
    }


    @Override
    protected void onDestroy() {
        // stopTimer also drops a tick already posted, so none reaches the nulled player.
        if (mGPalyer != null) {
            mGPalyer.destroyVideo();
            mGPalyer = null;
        }
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The player follows the activity: it resumes here and pauses in onPause.
        mGPalyer.resume();


    }

    @Override
    protected void onPause() {
        super.onPause();
        mGPalyer.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, back returns the player to portrait and consumes the key.
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mGPalyer.setProtrait();
                return true;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // isBack stays false, so the callbacks do not finish again. A video ware reports
                // its progress, and then the screen finishes directly here.
                isBack = false;
                if (videoType == 3) {
                    backUpLoad();
                }
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void startTimer() {
        try {
            // Clears any earlier schedule so that only one runs at a time. Because it nulls timer
            // and timerTask, both are always created fresh below.
            stopTimer();
            // The Handler binds to the calling thread's looper, so the upload runs there and not
            // on the Timer's background thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        Log.e("定时开始----->", "-------------");
                        taskUpLoadProgress();
                    }
                    super.handleMessage(msg);

                }
            };
            if (timer == null) {
                timer = new Timer();
            }
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                };
            }
            // upload the learning progress every five minutes
            if (timer != null && timerTask != null) {
                // The first run comes after the same 300000 ms delay, so nothing is reported at
                // the moment playback starts.
                timer.schedule(timerTask, 300000, 300000);
            }
        } catch (Exception e) {
            // Failures are only printed, and playback continues without periodic reports.
            e.printStackTrace();
        }
    }

    private void stopTimer() {
        if (timer != null) {
            // A cancelled Timer cannot accept new tasks, so it is nulled here and rebuilt by
            // startTimer.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // a tick already posted to the handler must not run after the stop
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    public void taskUpLoadProgress() {
        // Reports the current position and total length for the ware at groupPosition and
        // childPosition.
        videoModel.afterLearnWare(DataUtils.getCourseId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getWareId(), sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getType(), String.valueOf(mGPalyer.getVideoCurrentPosition()), String.valueOf(mGPalyer.getVideoTotalDuration()), sectionListBeanList.get(groupPosition).getCourseWareList().get(childPosition).getSectionId(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId(),relationName);
    }
}
