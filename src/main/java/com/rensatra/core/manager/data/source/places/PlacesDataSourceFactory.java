/*
 * Supplies PlacesDataSource objects for Dagger, built from the Application held by one provider.
 * The get and provide methods both lead to the static provideInstance, so every call asks the
 * provider afresh and creates a new PlacesDataSource.
 */
package com.rensatra.core.manager.data.source.places;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlacesDataSourceFactory implements Factory<PlacesDataSource> {
  private final Provider<Application> applicationProvider;

  public PlacesDataSourceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlacesDataSource get() {
    return provide();
  }

  public PlacesDataSource provide() {
    return provideInstance(this.applicationProvider);
  }

  public static PlacesDataSource provideInstance(Provider<Application> applicationProvider) {
    // The provider is read here, once for each PlacesDataSource built, never ahead of time.
    return new PlacesDataSource(applicationProvider.get());
  }

  public static PlacesDataSourceFactory create(Provider<Application> applicationProvider) {
    return new PlacesDataSourceFactory(applicationProvider);
  }
}
