/*
 * Subcomponent and builder that let Dagger's Android injection inject LoginActivity through an
 * AndroidInjector.
 */
package com.rensatra.brg.manager.di.module;

import com.rensatra.brg.manager.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityInjectorModule {
  public interface Subcomponent extends AndroidInjector<LoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
