/*
 * Supplies TokenPreferences objects for Dagger, built from the Application given by one provider.
 * The get and provide methods both pass to the static provideInstance, so each call asks the
 * provider again and builds a new TokenPreferences.
 */
package com.rensatra.core.manager.data.source.os;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenPreferencesFactory implements Factory<TokenPreferences> {
  private final Provider<Application> applicationProvider;

  public TokenPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TokenPreferences get() {
    return provide();
  }

  public TokenPreferences provide() {
    return provideInstance(this.applicationProvider);
  }

  public static TokenPreferences provideInstance(Provider<Application> applicationProvider) {
    // The Application comes from the provider on each call, so the factory itself keeps no
    // Application.
    return new TokenPreferences(applicationProvider.get());
  }

  public static TokenPreferencesFactory create(Provider<Application> applicationProvider) {
    return new TokenPreferencesFactory(applicationProvider);
  }
}
