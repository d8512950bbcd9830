/*
 * Dagger subcomponent in the PerFragment scope, built from FragmentModule and created through
 * ConfigPersistentComponent.fragmentComponent. Its inject methods fill the injected members of the
 * results, speed and setting fragments.
 */
package com.obrinex.speedtest.injection.component;

import com.obrinex.speedtest.features.main.fragment.SettingFragment;
import com.obrinex.speedtest.features.main.fragment.result.ResultsFragment;
import com.obrinex.speedtest.features.main.fragment.speed.SpeedFragmentUpdate;
import com.obrinex.speedtest.injection.PerFragment;
import com.obrinex.speedtest.injection.module.FragmentModule;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(ResultsFragment resultsFragment);

    void inject(SpeedFragmentUpdate speedFragment);

    void inject(SettingFragment settingFragment);
}
