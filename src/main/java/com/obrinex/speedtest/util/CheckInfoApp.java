/*
 * Static helper that checks whether another package is installed on the device.
 */
package com.obrinex.speedtest.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class CheckInfoApp {

    /**
     * True when the PackageManager knows the package.
     */
    public static boolean appInstalledOrNot(Activity activity, String packageName) {
        try {
            // Flags 0 requests no extra details; only whether the lookup throws
            // NameNotFoundException decides the result.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
