/*
 * Dagger component in the ConfigPersistent scope that depends on AppComponent and creates the
 * activity and fragment subcomponents, each from the module passed to its factory method.
 */
package com.obrinex.speedtest.injection.component;

import com.obrinex.speedtest.injection.ConfigPersistent;
import com.obrinex.speedtest.injection.module.ActivityModule;
import com.obrinex.speedtest.injection.module.FragmentModule;

import dagger.Component;

@ConfigPersistent @Component(dependencies = AppComponent.class) public interface ConfigPersistentComponent {

  ActivityComponent activityComponent(ActivityModule activityModule);

  FragmentComponent fragmentComponent(FragmentModule fragmentModule);
}
