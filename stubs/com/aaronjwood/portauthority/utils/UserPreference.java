// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's settings, kept in the app's default SharedPreferences.
 */
public class UserPreference {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getCoarseLocationPermDiag(Context context) {
        return preferences(context).getBoolean("coarseLocationPermDiag", false);
    }

    public static boolean getFineLocationPermDiag(Context context) {
        return preferences(context).getBoolean("fineLocationPermDiag", false);
    }

    public static void saveCoarseLocationPermDiag(Context context) {
        preferences(context).edit().putBoolean("coarseLocationPermDiag", true).apply();
    }

    public static void saveFineLocationPermDiag(Context context) {
        preferences(context).edit().putBoolean("fineLocationPermDiag", true).apply();
    }

    public static boolean getFetchExternalIp(Context context) {
        return preferences(context).getBoolean("fetchExternalIp", true);
    }

    /**
     * How long, in ms, a host scan waits for each address to answer.
     */
    public static int getHostSocketTimeout(Context context) {
        return preferences(context).getInt("hostSocketTimeout", 150);
    }
}
