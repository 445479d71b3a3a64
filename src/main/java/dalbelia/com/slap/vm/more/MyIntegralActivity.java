/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 我的积分
 */
public class MyIntegralActivity extends TitleActivity {

    public MyIntegralActivity() {
        super(R.string.my_integral_title);
    }
}
