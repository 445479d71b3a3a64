/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 问卷调查
 */
public class QuestionnaireActivity extends TitleActivity {

    public QuestionnaireActivity() {
        super(R.string.questionnaire_title);
    }
}
