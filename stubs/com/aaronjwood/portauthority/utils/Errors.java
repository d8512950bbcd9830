// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.utils;

import android.content.Context;

// SKELETON: to be written.
public class Errors {
    public static void showError(Context context, String message) {
    }
}
