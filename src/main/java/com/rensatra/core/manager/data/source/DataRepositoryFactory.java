/*
 * Assembles a DataRepository from eight providers: the application, locale, token preferences,
 * geocoder, remote API, Firebase auth, Firebase and places sources. The constructor or the static
 * create only stores the providers. get forwards to provideInstance, which passes them to the
 * static newInstance, where each one is resolved and handed to the DataRepository constructor.
 * Nothing is cached, so every get builds a new repository.
 */
package com.rensatra.core.manager.data.source;

import android.app.Application;

import com.rensatra.core.manager.data.source.catalyst.CatalystRemoteDataSource;
import com.rensatra.core.manager.data.source.os.TokenPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<DataRepository> {
  private final Provider<Application>
      application;

  private final Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
      osLocaleSource;

  private final Provider<TokenPreferences> tokenPreferences;

  private final Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
      geocoderSource;

  private final Provider<CatalystRemoteDataSource> catalystSource;

  private final Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
      firebaseAuthSource;

  private final Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
      firebaseSource;

  private final Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
      placesSource;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get is called;
   * the parameter order must match create and newInstance.
   */
  public DataRepositoryFactory(
      Provider<Application> application,
      Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
          osLocaleSource,
      Provider<TokenPreferences> tokenPreferences,
      Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
          geocoderSource,
      Provider<CatalystRemoteDataSource> catalystSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
          firebaseAuthSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
          firebaseSource,
      Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
          placesSource) {
    this.application = application;
    this.osLocaleSource = osLocaleSource;
    this.tokenPreferences = tokenPreferences;
    this.geocoderSource = geocoderSource;
    this.catalystSource = catalystSource;
    this.firebaseAuthSource = firebaseAuthSource;
    this.firebaseSource = firebaseSource;
    this.placesSource = placesSource;
  }

  @Override
  public DataRepository get() {
    return provideInstance();
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DataRepositoryFactory create(
      Provider<Application> application,
      Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
          osLocaleSource,
      Provider<TokenPreferences> tokenPreferences,
      Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
          geocoderSource,
      Provider<CatalystRemoteDataSource> catalystSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
          firebaseAuthSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
          firebaseSource,
      Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
          placesSource) {
    return new DataRepositoryFactory(application, osLocaleSource, tokenPreferences,
        geocoderSource, catalystSource, firebaseAuthSource, firebaseSource,
        placesSource);
  }

  /**
   * Hands the stored providers to newInstance, so the instance path and the static entry point
   * share one construction path.
   */
  public DataRepository provideInstance() {
    return newInstance(application, osLocaleSource, tokenPreferences, geocoderSource,
        catalystSource, firebaseAuthSource, firebaseSource, placesSource);
  }

  /**
   * Callable without a factory instance, for code that already holds the eight providers.
   */
  public static DataRepository newInstance(
      Provider<Application> application,
      Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
          osLocaleSource,
      Provider<TokenPreferences> tokenPreferences,
      Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
          geocoderSource,
      Provider<CatalystRemoteDataSource> catalystSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
          firebaseAuthSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
          firebaseSource,
      Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
          placesSource) {
    // Java evaluates arguments left to right, so the providers are called in the listed order,
    // once each per repository. If, for example, the geocoder provider throws, the application,
    // locale and token providers have already run and the remaining four have not. Whether two
    // repositories share a dependency depends on what each provider returns.
    return new DataRepository(application.get(),
        osLocaleSource.get(),
        tokenPreferences.get(),
        geocoderSource.get(),
        catalystSource.get(),
        firebaseAuthSource.get(),
        firebaseSource.get(),
        placesSource.get());
  }
}
