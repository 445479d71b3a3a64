/*
 * Wraps Toast.makeText to show msg for the short duration in the given context.
 */
package dalbelia.com.slap.utils;

import android.content.Context;
import android.widget.Toast;

public class BaseToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
