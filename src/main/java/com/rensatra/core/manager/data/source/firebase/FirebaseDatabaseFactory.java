package com.rensatra.core.manager.data.source.firebase;

import com.google.firebase.database.g_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseDatabaseFactory implements Factory<FirebaseSource> {
  private final Provider<g_2> databaseProvider;
  private final Provider<DeliveryPaths> sourceProvider;

  public FirebaseDatabaseFactory(Provider<g_2> databaseProvider,
      Provider<DeliveryPaths> sourceProvider) {
    this.databaseProvider = databaseProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FirebaseSource get() {
    return provide();
  }

  public FirebaseSource provide() {
    return provideInstance(this.databaseProvider, this.sourceProvider);
  }

  public static FirebaseSource provideInstance(
      Provider<g_2> databaseProvider,
      Provider<DeliveryPaths> sourceProvider) {
    return new FirebaseSource(databaseProvider.get(), sourceProvider.get());
  }

  public static FirebaseDatabaseFactory create(Provider<g_2> databaseProvider,
      Provider<DeliveryPaths> sourceProvider) {
    return new FirebaseDatabaseFactory(databaseProvider, sourceProvider);
  }
}
