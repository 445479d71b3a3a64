/*
 * Shows the user's wrong-answer records in two tabs, practice questions and mock exams, with
 * pull-up to load more. initBoot binds the views and creates an ErrorListModel; its callbacks copy
 * fetched results into this activity's per-tab lists, or drop deleted rows, and then rebuild the
 * adapter. initBoot must run before initData, because getData uses the model that initBoot
 * creates. The type field picks the list, fetch and delete call used, and pagerIndex and pageSize
 * size each request. checkPosition carries the tapped row from an adapter event to the model
 * callback that follows it.
 */
package dalbelia.com.slap.vm.error;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.ErrorListAdapter;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.http.entity.ErrorListResp;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.exam.ExamWebActivity;
import dalbelia.com.slap.widget.PullToRefreshLayout;
import dalbelia.com.slap.widget.PullableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ErrorListActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.iv_my_test)
    ImageView ivMyTest;
    @BindView(R.id.tv_my_test)
    TextView tvMyTest;
    @BindView(R.id.rl_my_test)
    RelativeLayout rlMyTest;
    @BindView(R.id.iv_analog_exam)
    ImageView ivAnalogExam;
    @BindView(R.id.tv_analog_exam)
    TextView tvAnalogExam;
    @BindView(R.id.rl_analog_exam)
    RelativeLayout rlAnalogExam;
    @BindView(R.id.pl_home_show)
    PullableListView plErrorShow;
    @BindView(R.id.rl_pull_to_layout)
    PullToRefreshLayout rlPullToLayout;

    /**
     * Row index from the last move or look action; deleteAnalog and deleteTest remove this index
     * when the server confirms, so it must stay unchanged between the delete request and its
     * reply.
     */
    private int checkPosition;
    /**
     * Activity-side lists, one per tab, refilled from the model's lists in the callbacks; the
     * adapter is built over these lists, not over the model's.
     */
    private List<ErrorListResp.DataBean> analogActivityData,testActivityData;
    private ErrorListAdapter errorListAdapter;
    private static final int TEST = 1, ANALOG = 2;
    /**
     * Selects the active tab; it stays TEST until a tab row is tapped.
     */
    private int type = TEST;


    /**
     * pagerIndex is never advanced; load more grows pageSize instead, so every request starts
     * again from the first page.
     */
    private int pagerIndex =1 ;
    private int pageSize = 16 ;
    private ErrorListModel errorListModel;
    /**
     * Set to true only by onLoadMore; until then the model callbacks do not finish the pull
     * layout's animation.
     */
    private boolean hasAnimation = false;
    /**
     * Tells the callbacks whether to end a load-more or a refresh animation.
     */
    private boolean isLoadMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_error_list);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        analogActivityData = new ArrayList<>();
        testActivityData = new ArrayList<>();

        errorListModel = new ErrorListModel(activity, new ErrorListModel.ErrorInterface() {
            @Override
            public void getAnalogData() {
                // Ends the pull animation that was last started, picked by isLoadMore.
                if (hasAnimation) {
                    if (isLoadMore){
                        rlPullToLayout.loadmoreFinish(0);
                    }else {
                        rlPullToLayout.refreshFinish(0);
                    }
                }
                // Clearing before copying makes the list mirror the latest reply; for example,
                // after a load more with pageSize 32 it holds those 32 rows, not 16 plus 32.
                analogActivityData.clear();
                analogActivityData.addAll(errorListModel.getAnalogData());
                setData();
            }

            @Override
            public void getTestData() {
                if (hasAnimation) {
                    if (isLoadMore){
                        rlPullToLayout.loadmoreFinish(0);
                    }else {
                        rlPullToLayout.refreshFinish(0);
                    }
                }
                testActivityData.clear();
                testActivityData.addAll(errorListModel.getTestData());
                setData();
            }

            @Override
            public void deleteAnalog() {
                // Removes only from the activity's list; the model's analogData keeps the row
                // until the next fetch replaces it.
                analogActivityData.remove(checkPosition);
                setData();
            }

            @Override
            public void deleteTest() {
                testActivityData.remove(checkPosition);
                setData();
            }
        });
    }

    /**
     * Builds a new adapter over the current type's list on each change and attaches fresh row
     * handlers. It shows the list for type regardless of which tab's callback triggered it.
     */
    private void setData() {
        switch (type) {
            case TEST:
                errorListAdapter = new ErrorListAdapter(activity, testActivityData);
                break;
            case ANALOG:
                errorListAdapter = new ErrorListAdapter(activity, analogActivityData);
                break;
        }
        errorListAdapter.setOnErrorListInterface(new ErrorListAdapter.OnErrorListInterface() {
            @Override
            public void onMove(int position) {
                // Stored before the delete request so the success callback knows which row to
                // drop.
                checkPosition = position;
                switch (type) {
                    case TEST:
                        errorListModel.deleteWrongTest(testActivityData.get(position).getWrongId());
                        break;
                    case ANALOG:
                        // Mock exam deletes also send the row's answer id.
                        errorListModel.deleteWrongCard(analogActivityData.get(position).getWrongId(),analogActivityData.get(position).getAnswerId());
                        break;
                }
            }

            @Override
            public void onLook(int position) {
                checkPosition = position ;
                // Both tabs pass the same activity_type value; only the source list for wrong_id
                // and wrong_type differs.
                Bundle bundle = new Bundle();
                switch (type) {
                    case TEST:
                        bundle.putInt("activity_type", 4);
                        bundle.putInt("wrong_id", testActivityData.get(checkPosition).getWrongId());
                        bundle.putInt("wrong_type", testActivityData.get(position).getWrongType());
                        break;
                    case ANALOG:
                        bundle.putInt("activity_type", 4);
                        bundle.putInt("wrong_id", analogActivityData.get(checkPosition).getWrongId());
                        bundle.putInt("wrong_type", analogActivityData.get(position).getWrongType());
                        break;
                }
                startActivity(ExamWebActivity.class, bundle);
            }
        });
        plErrorShow.setAdapter(errorListAdapter);
    }

    @Override
    public void initEvents() {
        rlPullToLayout.setCanPullDown(false);
        // Gesture events from the layout arrive at onRefresh and onLoadMore below.
        rlPullToLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.my_test_error_list);
        // The first load is always the practice tab, matching type's default.
        getData(TEST);
    }

    private void getData(int dataType){
        switch (dataType){
            case TEST://我的试题
                errorListModel.getExerciseWrongCard(pagerIndex,pageSize);
                break;
            case ANALOG://模拟考试
                errorListModel.getSimulateWrongCard(pagerIndex,pageSize);
                break;

        }
    }
    @OnClick({R.id.ly_title_back, R.id.rl_my_test, R.id.rl_analog_exam})
    public void onClick(View view) {
        // Paging resets before every click, so a tab switch always reloads the first 16 rows.
        backDataSet();
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            // Highlights the chosen tab by swapping the two button images and text colors, then
            // fetches that tab's data.
            case R.id.rl_my_test:
                type = TEST;
                ivMyTest.setImageResource(R.mipmap.xxjh_btn_blue);
                ivAnalogExam.setImageResource(R.mipmap.xxjh_btn_white);
                tvMyTest.setTextColor(Color.parseColor("#ffffff"));
                tvAnalogExam.setTextColor(Color.parseColor("#000000"));
                getData(TEST);
                break;
            case R.id.rl_analog_exam:
                type = ANALOG;
                ivAnalogExam.setImageResource(R.mipmap.xxjh_btn_blue);
                ivMyTest.setImageResource(R.mipmap.xxjh_btn_white);
                tvAnalogExam.setTextColor(Color.parseColor("#ffffff"));
                tvMyTest.setTextColor(Color.parseColor("#000000"));
                getData(ANALOG);
                break;
        }
    }
    private void backDataSet(){
        pagerIndex = 1 ;
        pageSize = 16 ;
    }
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        isLoadMore = false ;
        getData(type);
        // The Handler is created on the calling thread; after 5000 ms it calls loadmoreFinish on
        // the layout whether or not a reply has arrived.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        isLoadMore = true;
        // For example, the first load more asks for page 1 with size 32 and the next for size 48;
        // each reply replaces the whole list.
        pageSize = pageSize + 16 ;
        getData(type);
        // This is the only place hasAnimation becomes true, so callbacks end the pull animation
        // only after a load more has happened.
        hasAnimation = true;
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }
}
