/*
 * Adds only a constructor that hands its title string resource to WebPageActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.WebPageActivity;

/**
 * 描述 实操考试，打开 question_url 页面
 */
public class DayStudyActivity extends WebPageActivity {

    public DayStudyActivity() {
        super(R.string.day_study_title);
    }
}
