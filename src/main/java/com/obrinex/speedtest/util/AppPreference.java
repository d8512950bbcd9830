/*
 * A single process-wide instance wraps one preferences file. Getters read synchronously. Setters
 * write through apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.obrinex.speedtest.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags and counters, kept in its default SharedPreferences. Each getter returns the
 * caller's default when the key was never stored.
 */
public class AppPreference {
    private static AppPreference instance;
    private final Context context;
    private final SharedPreferences preferences;

    private AppPreference(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static AppPreference getInstance(Context context) {
        // Keeping the application context rather than the caller's activity stops the instance
        // from holding an activity alive.
        Context appContext = context.getApplicationContext();
        // A new instance is made only when none exists or a different application context arrives;
        // otherwise the same one is returned.
        if (instance == null || instance.context != appContext) {
            instance = new AppPreference(appContext);
        }
        return instance;
    }

    public boolean getKeyRate(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setKeyRate(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getKeyShowAds(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setKeyShowAds(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getMyLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void setMyLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
