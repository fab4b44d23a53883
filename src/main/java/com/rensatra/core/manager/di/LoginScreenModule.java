/*
 * Declares an injector subcomponent for BaseLoginActivity and the abstract AndroidInjector.Builder
 * subclass that creates it per activity.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.login.BaseLoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginScreenModule {
  public interface Subcomponent extends AndroidInjector<BaseLoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<BaseLoginActivity> {}
  }
}
