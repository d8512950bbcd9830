/*
 * Forwards tracker events to Firebase Analytics. acceptEvent lets through only non-null events
 * that have a name. transformEvent supplies the event's parameter Bundle, or an empty one.
 * postEvent sends the event to Firebase under its name and then writes that name to the debug log
 * under the FirebaseTracker tag.
 */
package com.zendaria.tracker.analystic;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Posts events to Firebase Analytics.
 */
public class FirebaseTracker extends Tracker<Bundle> {
    private static final String TAG = "FirebaseTracker";
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    protected boolean acceptEvent(Event event) {
        return event != null && event.getName() != null;
    }

    @NonNull
    @Override
    protected Bundle transformEvent(Event event) {
        // An empty Bundle rather than null is handed to Firebase when an event has no parameters,
        // which keeps the @NonNull promise of this method.
        return event.getParams() != null ? event.getParams() : new Bundle();
    }

    @Override
    protected void postEvent(Event event) {
        firebaseAnalytics.logEvent(event.getName(), transformEvent(event));
        logEvent(event);
    }

    @Override
    protected void logEvent(Event event) {
        Log.d(TAG, event.getName());
    }
}
