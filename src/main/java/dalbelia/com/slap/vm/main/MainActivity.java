/*
 * Hosts two tab fragments in the fl_main container and switches between them by hiding the visible
 * one, then showing or adding the target. Each fragment is therefore created once and keeps its
 * state while hidden. currentFragment records the visible tab, and showFragment updates it
 * together with the colors of the two tab labels. Permission results for the camera request are
 * forwarded to that visible tab, and scan results come back through onActivityResult and are shown
 * as toasts.
 */
package dalbelia.com.slap.vm.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.vm.main.fragment.HomeThreeFragment;
import dalbelia.com.slap.vm.main.fragment.HomeTwoFragment;

/**
 * 主界面：首页和应用两个页签，并接收扫一扫的结果
 */
public class MainActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches for scan results; results with any other code are
     * ignored there.
     */
    private static final int REQUEST_SCAN = 111;
    /**
     * Only permission results carrying this code are forwarded to the visible tab.
     */
    private static final int REQUEST_CAMERA = 9;

    private TextView tvTabHome;
    private TextView tvTabMore;
    private HomeTwoFragment homeTwoFragment;
    private HomeThreeFragment homeThreeFragment;
    /**
     * Whichever of the two fragments is shown. showFragment hides it before switching and compares
     * against it to skip repeated taps.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_main);
    }

    @Override
    public void initBoot() {
        // Both fragments are built up front, so the tab listeners and showFragment compare by
        // identity against these same instances.
        homeTwoFragment = new HomeTwoFragment();
        homeThreeFragment = new HomeThreeFragment();
    }

    @Override
    public void initViews() {
        tvTabHome = (TextView) findViewById(R.id.tv_tab_home);
        tvTabMore = (TextView) findViewById(R.id.tv_tab_more);
    }

    @Override
    public void initData(Bundle bundle) {
        // The first tab is the only fragment added at start; the second is added the first time
        // its tab is tapped.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, homeTwoFragment).commit();
        currentFragment = homeTwoFragment;
    }

    @Override
    public void initEvents() {
        tvTabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(homeTwoFragment);
            }
        });
        tvTabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(homeThreeFragment);
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // Tapping the tab already shown does nothing, so the same fragment is never hidden and
        // re-shown.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(currentFragment);
        // A fragment that was added before is only shown again; adding it a second time would put
        // a duplicate into fl_main.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main, fragment);
        }
        transaction.commit();
        currentFragment = fragment;
        // The label of the chosen tab gets color_2282be and the other label gets color_606060, so
        // exactly one label is marked at a time.
        tvTabHome.setTextColor(getResources().getColor(fragment == homeTwoFragment ? R.color.color_2282be : R.color.color_606060));
        tvTabMore.setTextColor(getResources().getColor(fragment == homeThreeFragment ? R.color.color_2282be : R.color.color_606060));
    }

    /**
     * 页签里用 activity 申请相机权限，结果交回当前页签处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment that is current when the result arrives receives it, so if the tab was
        // switched in the meantime, the new tab gets the result.
        if (requestCode == REQUEST_CAMERA) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 扫一扫结果：result_type 1 成功，2 失败
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or results with no intent or no extras, are dropped.
        if (requestCode != REQUEST_SCAN || data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // A result_type other than 1 or 2 shows nothing. This includes the 0 that getInt returns
        // when the key is missing.
        if (bundle.getInt("result_type") == 1) {
            showToast(bundle.getString("result_string"));
        } else if (bundle.getInt("result_type") == 2) {
            showToast("解析二维码失败");
        }
    }
}
