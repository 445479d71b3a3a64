/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 我的培训
 */
public class MyTrainActivity extends TitleActivity {

    public MyTrainActivity() {
        super(R.string.my_train_title);
    }
}
