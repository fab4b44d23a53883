/*
 * Supplies a SchedulerProvider from an AppModule. get, provideInstance and newInstance each
 * forward one step to provideChecked, which calls module.provideSchedulers(), and create is a
 * static alternative to the constructor.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.scheduler.SchedulerProvider;

import dagger.internal.Factory;

public final class ProvideSchedulersFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public ProvideSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static ProvideSchedulersFactory create(AppModule module) {
    return new ProvideSchedulersFactory(module);
  }

  public SchedulerProvider provideInstance() {
    return newInstance(module);
  }

  public static SchedulerProvider newInstance(AppModule module) {
    return provideChecked(module);
  }

  public static SchedulerProvider provideChecked(AppModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on; nothing is stored between calls.
    return dagger.internal.Preconditions.checkNotNull(module.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
