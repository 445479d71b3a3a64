/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.sign;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 上传签到照片
 */
public class UpSignPhotoActivity extends TitleActivity {

    public UpSignPhotoActivity() {
        super(R.string.up_sign_photo_title);
    }
}
