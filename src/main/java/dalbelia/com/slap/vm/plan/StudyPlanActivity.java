/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.plan;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 学习计划
 */
public class StudyPlanActivity extends TitleActivity {

    public StudyPlanActivity() {
        super(R.string.study_plan_title);
    }
}
