/*
 * Creates and opens the SQLite file of saved results. onCreate builds the result table whose
 * columns DataManager reads and writes by name, and a change of VERSION runs onUpgrade.
 */
package com.obrinex.speedtest.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database of saved results. Its file is not "SpeedTest", the OUI database's name.
 */
public class ResultDatabase extends SQLiteOpenHelper {
    public static final String NAME = "speedtest_results.db";
    public static final int VERSION = 1;
    public static final String TABLE = "result";

    public ResultDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, ping REAL, "
                + "download REAL, upload REAL, time TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every saved result before it is recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
