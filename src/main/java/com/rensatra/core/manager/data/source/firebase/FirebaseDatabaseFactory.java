package com.rensatra.core.manager.data.source.firebase;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseDatabaseFactory implements Factory<FirebaseSource> {
  private final Provider<FirebaseDatabase> databaseProvider;
  private final Provider<DeliveryPaths> sourceProvider;

  public FirebaseDatabaseFactory(Provider<FirebaseDatabase> databaseProvider,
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
      Provider<FirebaseDatabase> databaseProvider,
      Provider<DeliveryPaths> sourceProvider) {
    return new FirebaseSource(databaseProvider.get(), sourceProvider.get());
  }

  public static FirebaseDatabaseFactory create(Provider<FirebaseDatabase> databaseProvider,
      Provider<DeliveryPaths> sourceProvider) {
    return new FirebaseDatabaseFactory(databaseProvider, sourceProvider);
  }
}
