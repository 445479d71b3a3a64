/*
 * Screen for choosing files to download. Its only own behavior is the choose_file_title title.
 */
package dalbelia.com.slap.vm.down;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 选择下载
 */
public class ChooseFileActivity extends TitleActivity {

    public ChooseFileActivity() {
        super(R.string.choose_file_title);
    }
}
