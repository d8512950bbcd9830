// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * The SQLite database "SpeedTest" with the vendor table: each OUI (the first three bytes of a MAC
 * address, as six upper-case hex digits) and its vendor.
 */
public class Database extends SQLiteOpenHelper {
    private static Database instance;
    private final Context context;

    private Database(Context context) {
        super(context, "SpeedTest", null, 1);
        this.context = context;
    }

    /**
     * One instance per application; a new Application gets a new one, and the old one is closed.
     */
    public static synchronized Database getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            if (instance != null) {
                instance.close();
            }
            instance = new Database(appContext);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ouis (mac TEXT PRIMARY KEY, vendor TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores each {OUI, vendor} pair in one transaction; a known OUI takes the new vendor.
     */
    public void insertOuis(List<String[]> ouis) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (String[] oui : ouis) {
                db.execSQL("INSERT OR REPLACE INTO ouis (mac, vendor) VALUES (?, ?)", oui);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The vendor of the OUI, or null when the table does not hold it.
     */
    public String selectVendor(String oui) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT vendor FROM ouis WHERE mac = ?", new String[]{oui})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
