/*
 * Supplies GeocoderDataSource objects for Dagger, built from the Application given by one
 * provider. The get and provide methods both pass to the static provideInstance, so each call asks
 * the provider again and makes a new data source.
 */
package com.rensatra.core.manager.data.source.os;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeocoderDataSourceFactory implements Factory<GeocoderDataSource> {
  private final Provider<Application> applicationProvider;

  public GeocoderDataSourceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeocoderDataSource get() {
    return provide();
  }

  public GeocoderDataSource provide() {
    return provideInstance(this.applicationProvider);
  }

  public static GeocoderDataSource provideInstance(Provider<Application> applicationProvider) {
    // The Application is read from the provider at build time, not when the factory is created.
    return new GeocoderDataSource(applicationProvider.get());
  }

  public static GeocoderDataSourceFactory create(Provider<Application> applicationProvider) {
    return new GeocoderDataSourceFactory(applicationProvider);
  }
}
