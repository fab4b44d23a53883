/*
 * Builds FirebaseSource objects for Dagger from two providers, one giving the FirebaseDatabase and
 * one giving the DeliveryPaths. The get and provide methods both route to the static
 * provideInstance, which asks each provider for its value only at that moment. A new
 * FirebaseSource is therefore made on every call, and each provider alone decides whether its
 * value is shared.
 */
package com.rensatra.core.manager.data.source.firebase;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseSourceFactory implements Factory<FirebaseSource> {
  private final Provider<FirebaseDatabase> databaseProvider;
  private final Provider<DeliveryPaths> pathsProvider;

  public FirebaseSourceFactory(Provider<FirebaseDatabase> databaseProvider,
      Provider<DeliveryPaths> pathsProvider) {
    this.databaseProvider = databaseProvider;
    this.pathsProvider = pathsProvider;
  }

  @Override
  public FirebaseSource get() {
    return provide();
  }

  public FirebaseSource provide() {
    return provideInstance(this.databaseProvider, this.pathsProvider);
  }

  public static FirebaseSource provideInstance(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<DeliveryPaths> pathsProvider) {
    // Java evaluates arguments left to right, so the database provider is asked before the paths
    // provider.
    return new FirebaseSource(databaseProvider.get(), pathsProvider.get());
  }

  public static FirebaseSourceFactory create(Provider<FirebaseDatabase> databaseProvider,
      Provider<DeliveryPaths> pathsProvider) {
    return new FirebaseSourceFactory(databaseProvider, pathsProvider);
  }
}
