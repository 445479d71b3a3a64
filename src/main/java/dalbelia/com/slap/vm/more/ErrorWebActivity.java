/*
 * Adds only a constructor that hands its title string resource to WebPageActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.WebPageActivity;

/**
 * 描述 错题集，打开 question_url 页面
 */
public class ErrorWebActivity extends WebPageActivity {

    public ErrorWebActivity() {
        super(R.string.error_web_title);
    }
}
