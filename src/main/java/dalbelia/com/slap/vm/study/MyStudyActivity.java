/*
 * Shows a study list split over two tabs and lets a row be opened or removed. StudyModel loads and
 * removes rows and reports back through two callbacks set in initBoot. studyData refills
 * myStudyListData and builds the adapter on the first load, and the cancel callback drops the
 * removed row. Tab clicks in onClick set buttonType and ask the model for the matching list, and
 * initData starts with the not-finish list. initBoot must run before initData and initEvents,
 * because both use studyModel and the bound views.
 */
package dalbelia.com.slap.vm.study;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.MyStudyAdapter;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.http.entity.MyStudyResp;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.classify.ClassDetailsActivity;
import dalbelia.com.slap.vm.login.LoginActivity;
import dalbelia.com.slap.widget.SureRemoveStudyDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MyStudyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_my_study_not_finish)
    ImageView ivMyStudyNotFinish;
    @BindView(R.id.tv_my_study_not_finish)
    TextView tvMyStudyNotFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.rl_my_study_not_finish)
    RelativeLayout rlMyStudyNotFinish;
    @BindView(R.id.iv_my_study_finish)
    ImageView ivMyStudyFinish;
    @BindView(R.id.tv_my_study_finish)
    TextView tvMyStudyFinish;
    @BindView(R.id.rl_my_study_finish)
    RelativeLayout rlMyStudyFinish;
    @BindView(R.id.lv_my_study)
    ListView lvMyStudy;
    @BindView(R.id.cb_pop_check_all)
    CheckBox cbPopCheckAll;
    @BindView(R.id.tv_pop_delete)
    TextView tvPopDelete;
    @BindView(R.id.rl_my_study_delete)
    RelativeLayout rlMyStudyDelete;
    /**
     * The selected tab: 0 for the not-finish tab (the start value) and 1 for the finish tab. It is
     * pushed to the adapter through setTabTag on every reload and every removal.
     */
    int buttonType = 0;
    /**
     * These codes are passed to getMyStudyList to choose which list to load. They differ from
     * buttonType's values, so the two must not be mixed.
     */
    private static final int LEARN_NOW = 1;
    private static final int LEARN_END = 2;
    StudyModel studyModel;
    MyStudyAdapter myStudyAdapter;
    SureRemoveStudyDialog sureRemoveStudyDialog;
    /**
     * Backing list for the adapter. studyData refills it in place, so this field keeps referring
     * to the list object the adapter was built with.
     */
    List<MyStudyResp.DataListBean> myStudyListData = new ArrayList<>();
    /**
     * Row index saved when removal is requested, -1 once the list is reloaded. The cancel callback
     * removes this row from the list.
     */
    int removePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout id is handed to BaseActivity's two-argument onCreate instead of calling
        // setContentView here.
        super.onCreate(savedInstanceState, R.layout.activity_my_study);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initBoot() {
        // Views are bound first so that the callbacks below and the later init steps find the
        // fields set.
        ButterKnife.bind(this);
        studyModel = new StudyModel(activity, new StudyModel.StudyListInterface() {
            @Override
            public void studyData() {
                // Clearing and then adding keeps the same list object instead of assigning a new
                // one. The else branch relies on this, since it only calls notifyDataSetChanged.
                myStudyListData.clear();
                myStudyListData.addAll(studyModel.getMyStudyDataList());
                // a removal confirmed before this reload no longer points at a row of it
                removePosition = -1;
                // The adapter and its row callbacks are made only on the first load. Later loads
                // just update the tab tag and refresh the list.
                if (myStudyAdapter == null) {
                    myStudyAdapter = new MyStudyAdapter(activity, myStudyListData);
                    myStudyAdapter.setTabTag(buttonType);
                    lvMyStudy.setAdapter(myStudyAdapter);
                    myStudyAdapter.setBtnItemInterface(new MyStudyAdapter.BtnItemInterface() {
                        @Override
                        public void btnClickItem(int itemPosition) {
                            // Opening a course needs DataUtils.checkUser to pass; otherwise the
                            // login screen opens instead.
                            if (DataUtils.checkUser()) {
                                Bundle bundle = new Bundle();
                                // Absolute http or https image addresses pass through unchanged.
                                // Any other value, such as a path like /img/a.png, gets a fixed
                                // host put in front of it.
                                if (myStudyListData.get(itemPosition).getFrontImg().startsWith("http://") || myStudyListData.get(itemPosition).getFrontImg().startsWith("https://")) {
                                    bundle.putString("front_img", myStudyListData.get(itemPosition).getFrontImg());
                                } else {
                                    bundle.putString("front_img", "http://media.example" + myStudyListData.get(itemPosition).getFrontImg());
                                }

                                bundle.putInt("course_id", myStudyListData.get(itemPosition).getCourseId());
                                startActivity(ClassDetailsActivity.class, bundle);
                            } else {
                                startActivity(LoginActivity.class);
                            }
                        }

                        @Override
                        public void removeStudy(int studyPosition) {
                            // The index is stored for the cancel callback, which removes this row
                            // once the model calls back.
                            removePosition = studyPosition;
                            // A new dialog is built for each request. Its confirm action asks the
                            // model to cancel that row's course and closes the dialog. The row
                            // leaves the list only later, in the cancel callback.
                            sureRemoveStudyDialog = new SureRemoveStudyDialog(activity);
                            sureRemoveStudyDialog.setSureRemoveInterface(() -> {
                                studyModel.cancelStudy(myStudyListData.get(studyPosition).getCourseId());
                                sureRemoveStudyDialog.dismiss();
                            });
                            sureRemoveStudyDialog.show();
                        }
                    });
                } else {
                    myStudyAdapter.setTabTag(buttonType);
                    myStudyAdapter.notifyDataSetChanged();
                }
            }
        });
        // Drops the row at removePosition from the local list instead of reloading it from the
        // model, unless the list was reloaded since.
        studyModel.setCancelStudyInterface(() -> {
            // buttonType is applied again here because a tab click may have changed it since the
            // adapter was last tagged.
            myStudyAdapter.setTabTag(buttonType);
            if (removePosition >= 0) {
                myStudyListData.remove(removePosition);
            }
            myStudyAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.my_study_title);
        // The first load is the not-finish list, which matches buttonType's start value of 0.
        studyModel.getMyStudyList(LEARN_NOW);
    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(this);
        rlTitleMore.setOnClickListener(this);
        rlMyStudyFinish.setOnClickListener(this);
        rlMyStudyNotFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.rl_my_study_finish:
                // buttonType is set before the request so that studyData, which reads it when the
                // list arrives, tags the adapter with the new tab. The case also swaps the blue
                // and white images and the white and black text between the two tabs.
                buttonType = 1;
                ivMyStudyFinish.setImageResource(R.mipmap.xxjh_btn_blue);
                ivMyStudyNotFinish.setImageResource(R.mipmap.xxjh_btn_white);
                tvMyStudyFinish.setTextColor(Color.parseColor("#ffffff"));
                tvMyStudyNotFinish.setTextColor(Color.parseColor("#000000"));
                studyModel.getMyStudyList(LEARN_END);
                break;
            case R.id.rl_my_study_not_finish:
                buttonType = 0;
                ivMyStudyNotFinish.setImageResource(R.mipmap.xxjh_btn_blue);
                ivMyStudyFinish.setImageResource(R.mipmap.xxjh_btn_white);
                tvMyStudyNotFinish.setTextColor(Color.parseColor("#ffffff"));
                tvMyStudyFinish.setTextColor(Color.parseColor("#000000"));
                // This mirrors the finish case with the values reversed: tab 0, the not-finish tab
                // highlighted, and the LEARN_NOW list.
                studyModel.getMyStudyList(LEARN_NOW);
                break;
        }
    }

}
