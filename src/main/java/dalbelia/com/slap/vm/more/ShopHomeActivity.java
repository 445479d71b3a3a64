/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 积分商城
 */
public class ShopHomeActivity extends TitleActivity {

    public ShopHomeActivity() {
        super(R.string.shop_home_title);
    }
}
