/*
 * Adds nothing but a constructor passing its title string resource to TitleActivity.
 */
package dalbelia.com.slap.vm.more;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.TitleActivity;

/**
 * 我的证书
 */
public class CertificateActivity extends TitleActivity {

    public CertificateActivity() {
        super(R.string.certificate_title);
    }
}
