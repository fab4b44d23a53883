package com.rensatra.core.manager.data.source;

import android.app.Application;

import com.rensatra.core.manager.data.source.catalyst.CatalystRemoteDataSource;
import com.rensatra.core.manager.data.source.os.TokenPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceFactoryFactory implements Factory<AuthRepository> {
  private final Provider<Application>
      application;

  private final Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
      osLocalSource;

  private final Provider<TokenPreferences> osSource;

  private final Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
      osHelper;

  private final Provider<CatalystRemoteDataSource> catalystSource;

  private final Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
      firebaseSource;

  private final Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
      firebaseRemote;

  private final Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
      placesSource;

  public DataSourceFactoryFactory(
      Provider<Application> application,
      Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
          osLocalSource,
      Provider<TokenPreferences> osSource,
      Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
          osHelper,
      Provider<CatalystRemoteDataSource> catalystSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
          firebaseSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
          firebaseRemote,
      Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
          placesSource) {
    this.application = application;
    this.osLocalSource = osLocalSource;
    this.osSource = osSource;
    this.osHelper = osHelper;
    this.catalystSource = catalystSource;
    this.firebaseSource = firebaseSource;
    this.firebaseRemote = firebaseRemote;
    this.placesSource = placesSource;
  }

  @Override
  public AuthRepository get() {
    return provideInstance();
  }

  public static DataSourceFactoryFactory create(
      Provider<Application> application,
      Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
          osLocalSource,
      Provider<TokenPreferences> osSource,
      Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
          osHelper,
      Provider<CatalystRemoteDataSource> catalystSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
          firebaseSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
          firebaseRemote,
      Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
          placesSource) {
    return new DataSourceFactoryFactory(application, osLocalSource, osSource,
        osHelper, catalystSource, firebaseSource, firebaseRemote,
        placesSource);
  }

  public AuthRepository provideInstance() {
    return newInstance(application, osLocalSource, osSource, osHelper,
        catalystSource, firebaseSource, firebaseRemote, placesSource);
  }

  public static AuthRepository newInstance(
      Provider<Application> application,
      Provider<com.rensatra.core.manager.data.source.os.OsLocaleSource>
          osLocalSource,
      Provider<TokenPreferences> osSource,
      Provider<com.rensatra.core.manager.data.source.os.GeocoderDataSource>
          osHelper,
      Provider<CatalystRemoteDataSource> catalystSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource>
          firebaseSource,
      Provider<com.rensatra.core.manager.data.source.firebase.FirebaseSource>
          firebaseRemote,
      Provider<com.rensatra.core.manager.data.source.places.PlacesDataSource>
          placesSource) {
    return new AuthRepository(application.get(),
        osLocalSource.get(),
        osSource.get(),
        osHelper.get(),
        catalystSource.get(),
        firebaseSource.get(),
        firebaseRemote.get(),
        placesSource.get());
  }
}
