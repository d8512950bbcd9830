// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.db;

import android.content.Context;

// SKELETON: to be written.
public class Database {
    public static Database getInstance(Context context) {
        return new Database();
    }
}
