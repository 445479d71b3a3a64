/*
 * Two ways to style an activity's status bar: make it translucent, or give it a solid color taken
 * from a resource.
 */
package dalbelia.com.slap.utils.rbar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class RxBarTool {

    /**
     * 透明状态栏
     */
    public static void highApiEffects(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static void setStatusBarColor(Activity activity, int colorId) {
        // The translucent flag is cleared first because a solid status bar color does not show
        // while it is set.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
