/*
 * Declares an injector subcomponent for LoginFragment and the abstract AndroidInjector.Builder
 * subclass that creates it per fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.login.LoginFragment;

import dagger.android.AndroidInjector;

public abstract class LoginFragmentModule {
  public interface Subcomponent extends AndroidInjector<LoginFragment> {
    abstract class Builder
        extends AndroidInjector.Builder<LoginFragment> {}
  }
}
