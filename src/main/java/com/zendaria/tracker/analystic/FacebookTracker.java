/*
 * Adapts Event to Facebook's logger. acceptEvent refuses events without a name, and transformEvent
 * swaps a missing parameter Bundle for an empty one. postEvent sends the name and Bundle to the
 * logger, then writes the name to logcat under TAG.
 */
package com.zendaria.tracker.analystic;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;

/**
 * Posts events to Facebook's AppEventsLogger.
 */
public class FacebookTracker extends Tracker<Bundle> {
    private static final String TAG = "FacebookTracker";
    private final AppEventsLogger logger;

    public FacebookTracker(Context context) {
        // Each tracker creates its own logger from the context passed in.
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    protected boolean acceptEvent(Event event) {
        return event != null && event.getName() != null;
    }

    @NonNull
    @Override
    protected Bundle transformEvent(Event event) {
        return event.getParams() != null ? event.getParams() : new Bundle();
    }

    @Override
    protected void postEvent(Event event) {
        logger.logEvent(event.getName(), transformEvent(event));
        logEvent(event);
    }

    @Override
    protected void logEvent(Event event) {
        Log.d(TAG, event.getName());
    }
}
