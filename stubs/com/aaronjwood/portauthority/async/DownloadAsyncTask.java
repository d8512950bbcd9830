// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.async;

import android.os.AsyncTask;

/**
 * Base of the tasks that download a list and store it in the database.
 */
public abstract class DownloadAsyncTask extends AsyncTask<Void, String, Void> {
}
