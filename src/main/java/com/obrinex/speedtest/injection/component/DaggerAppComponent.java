/*
 * Built only through builder(), by calling appModule(...) and then build(); context() and
 * application() ask the module again on every call, with nothing cached here.
 */
package com.obrinex.speedtest.injection.component;

import android.app.Application;
import android.content.Context;

import com.obrinex.speedtest.injection.module.AppModule;

import dagger.internal.Preconditions;

/**
 * Hand-kept AppComponent: both bindings come straight from the AppModule given to the builder.
 */
public final class DaggerAppComponent implements AppComponent {
    private final AppModule appModule;

    private DaggerAppComponent(Builder builder) {
        this.appModule = builder.appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        return appModule.provideContext();
    }

    @Override
    public Application application() {
        return appModule.provideApplication();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // A missing module fails at build time, with its class name in the message, instead of
            // on first use.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null module is rejected here by checkNotNull, so the check in build only catches a
            // module that was never set.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
