/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 我的问答
 */
public class MyQuestionActivity extends TitleActivity {

    public MyQuestionActivity() {
        super(R.string.my_question_title);
    }
}
