package com.zendaria.tracker.analystic;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each tracked event to every enabled Tracker. init must run before the trackers are
 * enabled; a new init drops the trackers of the previous one.
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    private final Context context;
    private final List<Tracker<?>> trackers = new ArrayList<>();

    private AnalyticsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new AnalyticsManager(context);
    }

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public static void setFacebookEnabled() {
        instance.trackers.add(new FacebookTracker(instance.context));
    }

    public static void setFirebaseEnabled() {
        instance.trackers.add(new FirebaseTracker(instance.context));
    }

    public void trackEvent(Event event) {
        for (Tracker<?> tracker : trackers) {
            tracker.trackEvent(event);
        }
    }
}
