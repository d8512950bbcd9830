/*
 * Binds the single Application passed in as an Application and as a Context qualified
 * @ApplicationContext; both providers return that same object.
 */
package com.obrinex.speedtest.injection.module;

import android.app.Application;
import android.content.Context;

import com.obrinex.speedtest.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the Application and its context to AppComponent.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    /**
     * The qualifier lets an activity-level Context binding exist beside this one.
     */
    @Provides
    @ApplicationContext
    public Context provideContext() {
        return application;
    }
}
