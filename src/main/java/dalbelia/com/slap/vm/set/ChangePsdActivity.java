/*
 * Change-password screen: it checks the new password locally and passes the old and new values to
 * SetingModel, whose success callback marks the change done and closes the screen. When the
 * launching Intent carries type 1, the back area and the back key are blocked until a change
 * succeeds. In every other case, leaving clears the stored login before finishing.
 */
package dalbelia.com.slap.vm.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 *
 * 这是修改密码界面
 * type 为 1 时为强制修改，用户必须修改密码成功后才能返回
 */

public class ChangePsdActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.et_old_psd)
    EditText etOldPsd;
    @BindView(R.id.et_new_psd)
    EditText etNewPsd;
    @BindView(R.id.et_new_psd_again)
    EditText etNewPsdAgain;
    @BindView(R.id.btn_save)
    Button btnSave;

    private SetingModel setingModel;
    private int type;//类型：1：强制修改
    /**
     * Set only by the changeSuccess callback; it stays false while the screen is open unless the
     * server reports result 1.
     */
    private boolean modifySuccess;//标识修改是否成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_change_psd);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(this.activity);

        setingModel = new SetingModel(activity, new SetingModel.ChangeInterface() {
            @Override
            public void changeSuccess() {
                modifySuccess = true;
                // Closes without clearing the stored login, unlike the back-area and back-key
                // paths.
                ChangePsdActivity.this.finish();
            }

            @Override
            public void changeFailure() {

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
        tvTitle.setText(R.string.change_psd_title);
        // A missing extra defaults to 0, so only an explicit 1 forces the change.
        type = getIntent().getIntExtra("type",0);

    }

    @Override
    public void initEvents() {

    }

    @OnClick({R.id.ly_title_back, R.id.btn_save})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.btn_save:
                String psd = getText(etNewPsd);
                //数据校验
                if (TextUtils.isEmpty(etNewPsd.getText().toString())) {
                    showToast("请输入密码");
                    return;
                }

                // Needs at least one lowercase letter, one uppercase letter and one digit, with
                // only letters and digits and a length of 8 to 30. "Abcdefg1" passes; "abcdefg1"
                // fails for lack of an uppercase letter; "Abcdef1" fails with only 7 characters.
                if (!psd.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,30}$")) {
                    showToast("密码必须包含数字，大小字母等8-30个字符");
                    return;
                }

                if (TextUtils.isEmpty(etNewPsdAgain.getText().toString())) {
                    showToast("请再次输入密码");
                    return;
                }

                // The earlier checks look only at the first field, so this comparison is what
                // rejects a confirmation that differs from it.
                if (!getText(etNewPsd).equals(getText(etNewPsdAgain))) {
                    showToast("两次密码输入不一致");
                    return;
                }
                // The result arrives later through the ChangeInterface callbacks, not as a return
                // value.
                setingModel.changePwd(getText(etOldPsd),getText(etNewPsd));

                break;
            case R.id.ly_title_back:
                // Example: type 1 with no successful change shows the toast and stays; type 0, or
                // type 1 after success, clears the login and finishes.
                if (type == 1 && !modifySuccess) {
                    Toast.makeText(this,"请修改初始密码",Toast.LENGTH_SHORT).show();
                } else {
                    DataUtils.clearLogin();
                    this.finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // Uses the same blocking rule as the back area in click. The blocked branch shows
                // the toast and returns false without calling super.
                if (!(type == 1 && !modifySuccess)) {
                    DataUtils.clearLogin();
                    this.finish();
                    return true;
                }else{
                    Toast.makeText(this,"请修改初始密码",Toast.LENGTH_SHORT).show();
                    return false;
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


}
