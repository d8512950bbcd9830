/*
 * Supplies SpeedFragmentPresenter objects to Dagger: the one shared, stateless INSTANCE returned
 * by create() builds a fresh presenter on every get(), and newSpeedFragmentPresenter() does the
 * same statically.
 */
package com.obrinex.speedtest.features.main.fragment.speed;

import dagger.internal.Factory;

public final class SpeedFragmentPresenter_Factory implements Factory<SpeedFragmentPresenter> {
    private static final SpeedFragmentPresenter_Factory INSTANCE = new SpeedFragmentPresenter_Factory();

    @Override
    public SpeedFragmentPresenter get() {
        return new SpeedFragmentPresenter();
    }

    public static SpeedFragmentPresenter_Factory create() {
        return INSTANCE;
    }

    public static SpeedFragmentPresenter newSpeedFragmentPresenter() {
        return new SpeedFragmentPresenter();
    }
}
