/*
 * Dagger subcomponent in the PerActivity scope, built from ActivityModule and created through
 * ConfigPersistentComponent.activityComponent. Its inject methods fill the injected members of the
 * main, complete and splash activities.
 */
package com.obrinex.speedtest.injection.component;

import com.obrinex.speedtest.features.complete.CompleteActivity;
import com.obrinex.speedtest.features.main.MainActivity;
import com.obrinex.speedtest.features.splash.SplashActivity;
import com.obrinex.speedtest.injection.PerActivity;
import com.obrinex.speedtest.injection.module.ActivityModule;

import dagger.Subcomponent;

@PerActivity @Subcomponent(
    modules = ActivityModule.class
) public interface ActivityComponent {

  void inject(MainActivity mainActivity);

  void inject(CompleteActivity completeActivity);

  void inject(SplashActivity splashActivity);
}
