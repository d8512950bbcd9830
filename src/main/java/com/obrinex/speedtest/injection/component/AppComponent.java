/*
 * Root singleton Dagger component over AppModule that exposes the application Context, tagged with
 * ApplicationContext, and the Application to components that depend on it, such as
 * ConfigPersistentComponent.
 */
package com.obrinex.speedtest.injection.component;

import android.app.Application;
import android.content.Context;

import com.obrinex.speedtest.injection.ApplicationContext;
import com.obrinex.speedtest.injection.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton @Component(
    modules = AppModule.class
) public interface AppComponent {

  @ApplicationContext Context context();

  Application application();
}
