// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.async;

import android.os.AsyncTask;

import com.aaronjwood.portauthority.db.Database;
import com.aaronjwood.portauthority.response.MainAsyncResponse;

// SKELETON: to be written.
public class ScanHostsAsyncTask extends AsyncTask<Integer, Void, Void> {
    public ScanHostsAsyncTask(MainAsyncResponse delegate, Database db) {
    }

    @Override
    protected Void doInBackground(Integer... params) {
        return null;
    }
}
