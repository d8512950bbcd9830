/*
 * Both fields are set once in the constructor, and the Bundle is stored as passed, not copied;
 * either field may be null.
 */
package com.zendaria.tracker.analystic;

import android.os.Bundle;

/**
 * An analytics event: its name and its parameters.
 */
public class Event {
    private final String name;
    private final Bundle params;

    public Event(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Bundle getParams() {
        return params;
    }
}
