package com.obrinex.speedtest.util;

import android.content.Context;

import com.obrinex.speedtest.database.ResultDatabase;

public class DatabaseUtil {

    /**
     * Opening the database creates it, or upgrades one of an older version to the current
     * schema.
     */
    public static void checkAndMigrateDatabase(Context context) {
        new ResultDatabase(context).getWritableDatabase().close();
    }
}
