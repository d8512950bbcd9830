/*
 * Downloads on the AsyncTask background thread and reports back on the main thread. doInBackground
 * parses each line into a vendor record, inserts the whole batch at once and keeps any failure in
 * error. onPostExecute then chooses which processFinish overload to call.
 */
package com.obrinex.speedtest.util;

import android.database.sqlite.SQLiteException;

import com.aaronjwood.portauthority.async.DownloadAsyncTask;
import com.aaronjwood.portauthority.db.Database;
import com.aaronjwood.portauthority.parser.OuiParser;
import com.aaronjwood.portauthority.response.MainAsyncResponse;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.SpeedTestApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the vendor list from the setting "oui_url" (by default R.string.oui_url) and fills the
 * database's vendor table with it. Tells the delegate processFinish(true), or the error.
 */
public class DownloadOUIsAsyncTask extends DownloadAsyncTask {
    private final Database db;
    private final OuiParser parser;
    private final MainAsyncResponse delegate;
    private Exception error;

    public DownloadOUIsAsyncTask(Database db, OuiParser parser, MainAsyncResponse activity) {
        this.db = db;
        this.parser = parser;
        this.delegate = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A stored "oui_url" setting takes priority; the resource string is used only when the key
        // is unset.
        String url = SpeedTestApplication.preferences.getString("oui_url", db.getContext().getString(R.string.oui_url));
        List<String[]> ouis = new ArrayList<>();
        // try-with-resources closes the stream whether reading succeeds or fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] oui = parser.parseLine(line);
                // Lines for which the parser returns null are skipped.
                if (oui != null) {
                    ouis.add(oui);
                }
            }
            // The insert runs only after the whole file has been read, so a failure while reading
            // inserts nothing.
            db.insertOuis(ouis);
        } catch (IOException | SQLiteException e) {
            // Kept for onPostExecute, which AsyncTask runs on the main thread after doInBackground
            // returns.
            error = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (error == null) {
            delegate.processFinish(true);
        } else {
            delegate.processFinish(error);
        }
    }
}
