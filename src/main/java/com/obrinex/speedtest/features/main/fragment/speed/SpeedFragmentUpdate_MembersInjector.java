/*
 * Fills the speedFragmentPresenter field of an already constructed SpeedFragmentUpdate: create()
 * wraps a Provider, injectMembers() pulls one presenter from it and hands it to the static setter,
 * which writes the field directly, so that field must stay visible to this package.
 */
package com.obrinex.speedtest.features.main.fragment.speed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedFragmentUpdate_MembersInjector implements MembersInjector<SpeedFragmentUpdate> {
    private final Provider<SpeedFragmentPresenter> speedFragmentPresenterProvider;

    public SpeedFragmentUpdate_MembersInjector(Provider<SpeedFragmentPresenter> speedFragmentPresenterProvider) {
        this.speedFragmentPresenterProvider = speedFragmentPresenterProvider;
    }

    public static MembersInjector<SpeedFragmentUpdate> create(Provider<SpeedFragmentPresenter> speedFragmentPresenterProvider) {
        return new SpeedFragmentUpdate_MembersInjector(speedFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(SpeedFragmentUpdate instance) {
        // The provider is asked on every injection, so whether two fragments share one presenter
        // depends on the provider's scope, not on this class.
        injectSpeedFragmentPresenter(instance, speedFragmentPresenterProvider.get());
    }

    public static void injectSpeedFragmentPresenter(SpeedFragmentUpdate instance, SpeedFragmentPresenter speedFragmentPresenter) {
        instance.speedFragmentPresenter = speedFragmentPresenter;
    }
}
