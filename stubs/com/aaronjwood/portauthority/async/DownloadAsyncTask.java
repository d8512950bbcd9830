// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.async;

import android.os.AsyncTask;

// SKELETON: to be written.
public abstract class DownloadAsyncTask extends AsyncTask<Void, String, Void> {
}
