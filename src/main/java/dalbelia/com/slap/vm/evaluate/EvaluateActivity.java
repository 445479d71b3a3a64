/*
 * Course evaluation screen. Its only own behavior is the evaluate_title title.
 */
package dalbelia.com.slap.vm.evaluate;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 课程评价
 */
public class EvaluateActivity extends TitleActivity {

    public EvaluateActivity() {
        super(R.string.evaluate_title);
    }
}
