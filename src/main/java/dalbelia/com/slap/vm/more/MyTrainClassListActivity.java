/*
 * Adds nothing beyond a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 培训班
 */
public class MyTrainClassListActivity extends TitleActivity {

    public MyTrainClassListActivity() {
        super(R.string.my_train_class_title);
    }
}
