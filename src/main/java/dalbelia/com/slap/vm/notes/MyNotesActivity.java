/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.notes;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 我的笔记
 */
public class MyNotesActivity extends TitleActivity {

    public MyNotesActivity() {
        super(R.string.my_notes_title);
    }
}
