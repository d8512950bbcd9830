/*
 * Lets an Activity's window extend beyond the screen bounds, including behind the status bar, on
 * API 19 and later; earlier versions keep the default.
 */
package com.obrinex.speedtest.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public final class ViewUtil {

    public static void transparentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
