package com.rensatra.core.manager.di;

import com.google.firebase.database.g_2;

import dagger.internal.Factory;

public final class ProvideFirebaseDatabaseFactory implements Factory<g_2> {
  private final AppModule module;

  public ProvideFirebaseDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    return provideInstance();
  }

  public static ProvideFirebaseDatabaseFactory create(AppModule module) {
    return new ProvideFirebaseDatabaseFactory(module);
  }

  public g_2 provideInstance() {
    return newInstance(module);
  }

  public static g_2 newInstance(AppModule module) {
    return provideChecked(module);
  }

  public static g_2 provideChecked(AppModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.provideFirebaseDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
