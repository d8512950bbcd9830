package com.obrinex.speedtest.util;

import com.aaronjwood.portauthority.async.DownloadAsyncTask;
import com.aaronjwood.portauthority.db.Database;
import com.aaronjwood.portauthority.parser.OuiParser;
import com.aaronjwood.portauthority.response.MainAsyncResponse;

// SKELETON: to be written.
public class DownloadOUIsAsyncTask extends DownloadAsyncTask {
    public DownloadOUIsAsyncTask(Database db, OuiParser parser, MainAsyncResponse activity) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
