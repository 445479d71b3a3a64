/*
 * Adds only a constructor that hands its title string resource to WebPageActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.WebPageActivity;

/**
 * 描述 新闻详情，打开 question_url 预览页
 */
public class NewsDetailsActivity extends WebPageActivity {

    public NewsDetailsActivity() {
        super(R.string.news_details_title);
    }
}
