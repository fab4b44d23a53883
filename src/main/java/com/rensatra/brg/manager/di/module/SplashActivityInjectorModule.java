/*
 * Subcomponent and builder through which Dagger's Android injection injects SplashActivity via an
 * AndroidInjector.
 */
package com.rensatra.brg.manager.di.module;

import com.rensatra.brg.manager.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityInjectorModule {
  public interface Subcomponent extends AndroidInjector<SplashActivity> {

    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
