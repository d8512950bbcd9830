/*
 * Implements ConfigPersistentComponent: a Builder must receive an AppComponent before build
 * succeeds, and each factory call creates a new inner subcomponent that holds its module. Of all
 * the inject methods, only the SpeedFragmentUpdate one does any work: it sets the fragment's
 * presenter from SpeedFragmentPresenter_Factory.newSpeedFragmentPresenter. The others leave their
 * targets unchanged.
 */
package com.obrinex.speedtest.injection.component;

import com.obrinex.speedtest.features.complete.CompleteActivity;
import com.obrinex.speedtest.features.main.MainActivity;
import com.obrinex.speedtest.features.main.fragment.SettingFragment;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.features.main.fragment.speed.SpeedFragmentPresenter_Factory;
import com.obrinex.speedtest.features.main.fragment.speed.SpeedFragmentUpdate;
import com.obrinex.speedtest.features.main.fragment.speed.SpeedFragmentUpdate_MembersInjector;
import com.obrinex.speedtest.features.splash.SplashActivity;
import com.obrinex.speedtest.injection.module.ActivityModule;
import com.obrinex.speedtest.injection.module.FragmentModule;

import dagger.internal.Preconditions;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
    private DaggerConfigPersistentComponent(Builder builder) {


    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a separate subcomponent, so nothing is shared between two calls.
     */
    public ActivityComponent activityComponent(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
        return new FragmentComponentImpl(fragmentModule);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when appComponent was never set, so callers must call
         * appComponent before build.
         */
        public ConfigPersistentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfigPersistentComponent(this);
        }

        /**
         * Dagger's checkNotNull throws NullPointerException at once, so a null component fails
         * here rather than at build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityModule activityModule;


        private ActivityComponentImpl(ActivityModule activityModuleParam) {

            // A null module is rejected at construction with NullPointerException.
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);

        }

        @Override
        public void inject(MainActivity mainActivity) {

        }

        @Override
        public void inject(CompleteActivity completeActivity) {

        }

        @Override
        public void inject(SplashActivity splashActivity) {

        }
    }

    private final class FragmentComponentImpl implements FragmentComponent {
        private final FragmentModule fragmentModule;

        private FragmentComponentImpl(FragmentModule fragmentModuleParam) {

            this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);

        }

        @Override
        public void inject(ResultsFragment resultsFragment) {

        }

        @Override
        public void inject(SpeedFragmentUpdate speedFragmentUpdate) {
            injectSpeedFragmentUpdate(speedFragmentUpdate);
        }

        @Override
        public void inject(SettingFragment settingFragment) {

        }

        /**
         * Returns the same instance it was given, after setting its presenter.
         */
        private SpeedFragmentUpdate injectSpeedFragmentUpdate(SpeedFragmentUpdate instance) {
            SpeedFragmentUpdate_MembersInjector.injectSpeedFragmentPresenter(
                    instance, SpeedFragmentPresenter_Factory.newSpeedFragmentPresenter());
            return instance;
        }
    }
}
