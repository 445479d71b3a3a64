/*
 * Shows the user's QR code. initData starts the UserModel request, and when the model reports
 * back, the image at the returned path is loaded into ivCode with ImageLoader. The back control
 * only closes the screen.
 */
package dalbelia.com.slap.vm.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;

/**
 * 个人名片，显示用户二维码
 */
public class SelfCardActivity extends BaseActivity {

    private ImageView ivCode;
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_self_card);
    }

    @Override
    public void initBoot() {
        userModel = new UserModel(activity, new UserModel.UserCodeInterface() {
            @Override
            public void userCode() {
                // The path is read from the model only inside this callback, after the request has
                // produced it.
                ImageLoader.getInstance().displayImage(userModel.getqRCodePath(), ivCode);
            }
        });
    }

    @Override
    public void initViews() {
        ivCode = (ImageView) findViewById(R.id.iv_code);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.self_card_title);
        // The request runs asynchronously; the image appears only once userCode() is called.
        userModel.getUserQRCode();
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
