/*
 * Supplies OsLocaleSource objects for Dagger, built from the Application held by one provider. The
 * get and provide methods both lead to the static provideInstance, so each call reads the provider
 * and makes a new OsLocaleSource.
 */
package com.rensatra.core.manager.data.source.os;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OsLocaleSourceFactory implements Factory<OsLocaleSource> {
  private final Provider<Application> applicationProvider;

  public OsLocaleSourceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OsLocaleSource get() {
    return provide();
  }

  public OsLocaleSource provide() {
    return provideInstance(this.applicationProvider);
  }

  public static OsLocaleSource provideInstance(Provider<Application> applicationProvider) {
    // The provider is asked for the Application only now, once for each object built.
    return new OsLocaleSource(applicationProvider.get());
  }

  public static OsLocaleSourceFactory create(Provider<Application> applicationProvider) {
    return new OsLocaleSourceFactory(applicationProvider);
  }
}
