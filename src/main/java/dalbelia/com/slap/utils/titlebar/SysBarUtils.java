/*
 * Sets the status bar to a resource color; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on for
 * setStatusBarColor to take effect.
 */
package dalbelia.com.slap.utils.titlebar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class SysBarUtils {

    public static void setSYsTemBarColor(Activity activity, int colorRes) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
