/*
 * Laws and regulations screen. Its only own behavior is the law_title title.
 */
package dalbelia.com.slap.vm.law;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 法律法规
 */
public class LawActivity extends TitleActivity {

    public LawActivity() {
        super(R.string.law_title);
    }
}
