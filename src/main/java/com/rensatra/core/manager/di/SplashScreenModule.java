/*
 * Declares an injector subcomponent for BaseSplashActivity and the abstract
 * AndroidInjector.Builder subclass that creates it per activity.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.splash.BaseSplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashScreenModule {

  public interface Subcomponent extends AndroidInjector<BaseSplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<BaseSplashActivity> {}
  }
}
