/*
 * Shows a document courseware page in a web view, titled from the "file_name" intent extra and
 * loading the address held in "law_path".
 */
package dalbelia.com.slap.vm.classify;

import dalbelia.com.slap.base.WebPageActivity;

/**
 * 文档课件：在网页中打开 law_path，标题为 file_name
 */
public class ClassDetailsOfficeActivity extends WebPageActivity {

    public ClassDetailsOfficeActivity() {
        super(0);
    }

    @Override
    protected CharSequence getPageTitle() {
        return getIntent().getStringExtra("file_name");
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("law_path");
    }
}
