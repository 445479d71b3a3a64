/*
 * Login screen. Tapping the login button sends the typed user name and password to LoginModel, and
 * the screen closes only when LoginModel reports success. On a failed result the screen stays open
 * and the model shows its toast. The back button closes the screen without logging in.
 */
package dalbelia.com.slap.vm.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;

/**
 * 登录界面，登录成功后关闭
 */
public class LoginActivity extends BaseActivity {

    private EditText etUserName;
    private EditText etPwd;
    private LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_login);
    }

    @Override
    public void initBoot() {
        // Created in initBoot, before initViews looks up the inputs. The click reads the inputs
        // only later, when both already exist.
        loginModel = new LoginModel(activity, new LoginModel.LoginInterface() {
            @Override
            public void loginSuccess() {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etPwd = (EditText) findViewById(R.id.et_pwd);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.login_title);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is checked here. Whatever is typed, empty fields included, is passed to
                // login.
                loginModel.login(getText(etUserName), getText(etPwd));
            }
        });
    }
}
