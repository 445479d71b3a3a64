/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 待办审批
 */
public class AgencyListActivity extends TitleActivity {

    public AgencyListActivity() {
        super(R.string.agency_list_title);
    }
}
