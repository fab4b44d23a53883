/*
 * Declares an injector subcomponent for SplashFragment and the abstract AndroidInjector.Builder
 * subclass that creates it per fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.splash.SplashFragment;

import dagger.android.AndroidInjector;

public abstract class SplashFragmentModule {

  public interface Subcomponent extends AndroidInjector<SplashFragment> {
    abstract class Builder extends AndroidInjector.Builder<SplashFragment> {}
  }
}
