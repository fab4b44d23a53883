/*
 * Supplies FirebaseDatabase instances from an AppModule. get, provideInstance and newInstance each
 * forward one step to provideChecked, which calls module.provideFirebaseDatabase(), and create is
 * a static alternative to the constructor.
 */
package com.rensatra.core.manager.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

public final class ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final AppModule module;

  public ProvideFirebaseDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    return provideInstance();
  }

  public static ProvideFirebaseDatabaseFactory create(AppModule module) {
    return new ProvideFirebaseDatabaseFactory(module);
  }

  public FirebaseDatabase provideInstance() {
    return newInstance(module);
  }

  public static FirebaseDatabase newInstance(AppModule module) {
    return provideChecked(module);
  }

  public static FirebaseDatabase provideChecked(AppModule module) {
    // A null from the module fails here with a NullPointerException carrying this message; every
    // get reaches the module again, since no value is stored.
    return dagger.internal.Preconditions.checkNotNull(module.provideFirebaseDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
