/*
 * Every request for Fragment returns the one instance given to the constructor.
 */
package com.obrinex.speedtest.injection.module;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the fragment a FragmentComponent is built for.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment providesFragment() {
        return fragment;
    }
}
