package com.zendaria.tracker.analystic;

import androidx.annotation.NonNull;

public abstract class Tracker<E> {
    protected abstract boolean acceptEvent(Event event);

    @NonNull
    protected abstract E transformEvent(Event event);

    protected abstract void postEvent(Event event);

    protected abstract void logEvent(Event event);

    public void trackEvent(Event event) {

        // decide if event is to be tracked or ignored
        if (!acceptEvent(event)) {
            return;
        }

        // call tracking
        postEvent(event);
    }
}
