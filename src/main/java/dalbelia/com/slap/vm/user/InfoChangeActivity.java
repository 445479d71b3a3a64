/*
 * Edits one profile field, chosen by activity_type, and saves it through UserModel; the screen
 * closes once the change succeeds. The type selects the title from TITLES and is passed with the
 * entered text to updateUserInfo.
 */
package dalbelia.com.slap.vm.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;

/**
 * 修改个人信息，activity_type：0 生日，1 手机号，2 邮箱
 */
public class InfoChangeActivity extends BaseActivity {

    /**
     * Indexed by type: 0 is birthday, 1 is phone, 2 is email. A type outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException in initData.
     */
    private static final int[] TITLES = {R.string.change_birthday_title, R.string.change_phone_title, R.string.change_email_title};

    private EditText etInfo;
    private UserModel userModel;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_info_change);
    }

    @Override
    public void initBoot() {
        userModel = new UserModel(activity, new UserModel.ChangeInterface() {
            @Override
            public void changeSuccess() {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        etInfo = (EditText) findViewById(R.id.et_info);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        // A missing extra defaults to 0, which is the birthday form.
        type = getIntent().getIntExtra("activity_type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[type]);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current text with the same type that picked the title, so the field
                // saved always matches the title shown.
                userModel.updateUserInfo(getText(etInfo), type);
            }
        });
    }
}
