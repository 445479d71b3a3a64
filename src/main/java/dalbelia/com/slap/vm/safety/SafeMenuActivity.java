/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.safety;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 安全文库
 */
public class SafeMenuActivity extends TitleActivity {

    public SafeMenuActivity() {
        super(R.string.safe_menu_title);
    }
}
