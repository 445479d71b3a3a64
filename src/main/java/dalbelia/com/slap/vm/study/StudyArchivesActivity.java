/*
 * Adds nothing beyond a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.study;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 学习档案
 */
public class StudyArchivesActivity extends TitleActivity {

    public StudyArchivesActivity() {
        super(R.string.study_archives_title);
    }
}
