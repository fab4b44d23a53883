package com.rensatra.core.manager.di;

import com.rensatra.core.manager.scheduler.SchedulerProvider;

import dagger.internal.Factory;

public final class ProvideAppDataFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public ProvideAppDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static ProvideAppDataFactory create(AppModule module) {
    return new ProvideAppDataFactory(module);
  }

  public SchedulerProvider provideInstance() {
    return newInstance(module);
  }

  public static SchedulerProvider newInstance(AppModule module) {
    return provideChecked(module);
  }

  public static SchedulerProvider provideChecked(AppModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
