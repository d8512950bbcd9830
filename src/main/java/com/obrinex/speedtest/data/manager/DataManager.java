/*
 * Stores speed-test results as rows of the result table and reads them back. saveResult maps a
 * Result's fields to columns and writes the new row id back into it. getResults rebuilds Result
 * objects from every row, and deleteAllResults empties the table. All three go through the
 * ResultDatabase that init creates, so init has to run on the instance in use before any of them,
 * because database is null until then. getInstance lazily creates one shared instance and hands it
 * out.
 */
package com.obrinex.speedtest.data.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.database.ResultDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves, lists and deletes the results in the app's ResultDatabase. init must run first.
 */
public class DataManager {
    private static DataManager instance;
    private ResultDatabase database;

    @Inject
    public DataManager() {
    }

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context keeps the helper from holding on to a short-lived activity.
        database = new ResultDatabase(context.getApplicationContext());
    }

    public void saveResult(Result result) {
        ContentValues values = new ContentValues();
        values.put("ping", result.getPing());
        values.put("download", result.getDownload());
        values.put("upload", result.getUpload());
        values.put("time", result.getTime());
        values.put("name", result.getName());
        // insert returns the new row id, or -1 when the row could not be written, and that value
        // becomes the Result's id.
        result.setId(database.getWritableDatabase().insert(ResultDatabase.TABLE, null, values));
    }

    /**
     * Newest first.
     */
    public List<Result> getResults() {
        List<Result> results = new ArrayList<>();
        SQLiteDatabase db = database.getReadableDatabase();
        // Null columns select all of them, and ordering by the autoincrement id descending puts
        // the most recently saved row first; the try block closes the cursor when it ends.
        try (Cursor cursor = db.query(ResultDatabase.TABLE, null, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so a renamed column makes getColumnIndexOrThrow
                // throw instead of reading the wrong value.
                Result result = new Result(cursor.getDouble(cursor.getColumnIndexOrThrow("ping")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("download")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("upload")),
                        cursor.getString(cursor.getColumnIndexOrThrow("time")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")));
                result.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                results.add(result);
            }
        }
        return results;
    }

    public void deleteAllResults() {
        database.getWritableDatabase().delete(ResultDatabase.TABLE, null, null);
    }
}
