/*
 * Settings screen: it shows the version fetched from the server, toggles push notifications and a
 * second switch, and logs out. SetingModel fetches the version and calls back to fill tvVersion.
 * LoginModel's logout callback clears the stored login and closes the screen on success. All taps
 * reach onClick through the listeners registered in initEvents.
 */
package dalbelia.com.slap.vm.set;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.login.LoginModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

public class SetActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.ib_open_message)
    ImageButton ibOpenMessage;
    @BindView(R.id.ib_open_net)
    ImageButton ibOpenNet;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.btn_login_off)
    Button btnLoginOff;

    /**
     * openMessage starts from whether push runs (set in initData); openNet starts as false. A tap
     * switches each one and its icon.
     */
    private boolean openMessage = false;
    private SetingModel setingModel;
    private LoginModel loginModel;
    private boolean openNet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_set);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(this.activity);

        // Built with the UpDateInterface constructor, so only versionUpdate's callback is set on
        // this instance; it must not be used for changePwd, whose ChangeInterface stays null.
        setingModel = new SetingModel(activity, new SetingModel.UpDateInterface() {
            @Override
            public void upDate() {
                // Reads the data that SetingModel stores through setData just before it calls
                // upDate.
                tvVersion.setText(setingModel.getData().getVerName());
            }
        });

        loginModel = new LoginModel(activity, new LoginModel.OutOffLoginInterface() {

            @Override
            public void success() {
                DataUtils.clearLogin();
                finish();
            }

            // On failure the stored login is left as is and the screen stays open.
            @Override
            public void failure() {

            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle bundle) {
        //设置沉浸式
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.sys_set_title);
        // The push service reports whether it is stopped; stopped gives openMessage false and the
        // unselected icon.
        openMessage = !JPushInterface.isPushStopped(getApplicationContext());
        ibOpenMessage.setImageResource(openMessage ? R.mipmap.xtsz_select_s : R.mipmap.xtsz_select_n);
        // Runs asynchronously; tvVersion changes only if the server answers with result 1.
        setingModel.versionUpdate();
    }


    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(this);
        ibOpenMessage.setOnClickListener(this);
        ibOpenNet.setOnClickListener(this);
        btnLoginOff.setOnClickListener(this);
        rlDelete.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_login_off:
                loginModel.loginOut();
                break;
            case R.id.ib_open_message:
                if (openMessage){
                    openMessage = false;
                    ibOpenMessage.setImageResource(R.mipmap.xtsz_select_n);
                    // Stopping or resuming push is what isPushStopped reads back in initData, so
                    // this choice is still shown the next time the screen opens.
                    JPushInterface.stopPush(getApplicationContext());
                }else{
                    openMessage = true;
                    ibOpenMessage.setImageResource(R.mipmap.xtsz_select_s);
                    JPushInterface.resumePush(getApplicationContext());
                }
                break;
            case R.id.ib_open_net:
                // Only the flag and the icon change; nothing is saved, so openNet starts as false
                // each time the screen is created.
                if (openNet){
                    openNet = false;
                    ibOpenNet.setImageResource(R.mipmap.xtsz_select_n);
                }else {
                    openNet = true;
                    ibOpenNet.setImageResource(R.mipmap.xtsz_select_s);
                }
                break;
            case R.id.ly_title_back:
                // Leaves without clearing the stored login, unlike a successful logout.
                finish();
                break;
            case R.id.rl_delete:
                BaseToast.showToast(activity, ConstantNotice.CLEAR_CATCH_SUCCESS);
                break;
        }
    }
}
