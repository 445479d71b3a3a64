/*
 * Shows the signed-in user's birthday, phone and email, and opens InfoChangeActivity to edit one
 * of them. initBoot binds the views and builds a UserModel whose callback copies the fetched
 * details into the three value TextViews. initData sets the bar colour and title and requests
 * details for the current uid, and onResume requests them again. initBoot must run before initData
 * and onResume, since both use userModel and the bound views.
 */
package dalbelia.com.slap.vm.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.tv_birthday_value)
    TextView tvBirthdayValue;
    @BindView(R.id.tv_phone_value)
    TextView tvPhoneValue;
    @BindView(R.id.tv_email_value)
    TextView tvEmailValue;

    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_user_info_change);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initBoot() {
        // Views must be bound here before the callback below or initData touch tvTitle or the
        // value TextViews.
        ButterKnife.bind(activity);
        userModel = new UserModel(activity, new UserModel.UserDetailsInterface() {
            @Override
            public void getUserData() {
                // Runs only after UserModel has stored the parsed response, so getUserData returns
                // the data from the request that just finished.
                tvBirthdayValue.setText(userModel.getUserData().getBirthday());
                tvPhoneValue.setText(userModel.getUserData().getPhone());
                tvEmailValue.setText(userModel.getUserData().getEmail());
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.user_info_title);
        userModel.getUserDetail(DataUtils.getUid());
    }

    @OnClick({R.id.ly_title_back, R.id.rl_birthday, R.id.rl_phone, R.id.rl_email})
    public void onClick(View view) {
        // The bundle's activity_type tells InfoChangeActivity which field to edit: 0 birthday, 1
        // phone, 2 email, the same codes UserModel.updateUserInfo switches on.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The back area closes the screen without using the bundle.
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.rl_birthday:
                bundle.putInt("activity_type", 0);
                startActivity(InfoChangeActivity.class, bundle);
                break;
            case R.id.rl_phone:
                bundle.putInt("activity_type", 1);
                startActivity(InfoChangeActivity.class, bundle);
                break;
            case R.id.rl_email:
                bundle.putInt("activity_type", 2);
                startActivity(InfoChangeActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting again on resume refreshes the values after returning from InfoChangeActivity,
        // where one of them may have been changed.
        userModel.getUserDetail(DataUtils.getUid());
    }
}
