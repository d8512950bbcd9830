/*
 * Gives the graph the single activity passed to the constructor, both as Activity and as a Context
 * marked @ActivityContext.
 */
package com.obrinex.speedtest.injection.module;

import android.app.Activity;
import android.content.Context;

import com.obrinex.speedtest.injection.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity an ActivityComponent is built for.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * The qualifier keeps this Context separate from the application-wide one, so both can be
     * injected.
     */
    @Provides
    @ActivityContext
    Context providesContext() {
        return activity;
    }
}
