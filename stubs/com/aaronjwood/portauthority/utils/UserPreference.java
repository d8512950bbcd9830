// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.utils;

import android.content.Context;

// SKELETON: to be written.
public class UserPreference {
    public static boolean getCoarseLocationPermDiag(Context context) {
        return false;
    }

    public static boolean getFineLocationPermDiag(Context context) {
        return false;
    }

    public static void saveCoarseLocationPermDiag(Context context) {
    }

    public static void saveFineLocationPermDiag(Context context) {
    }

    public static boolean getFetchExternalIp(Context context) {
        return true;
    }

    public static int getHostSocketTimeout(Context context) {
        return 150;
    }
}
