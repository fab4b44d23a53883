/*
 * Supplies CatalystApi instances from an AppModule. get, provideInstance and newInstance each
 * forward one step to provideChecked, which calls module.provideApiService().
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.data.source.catalyst.CatalystApi;

import dagger.internal.Factory;

public final class ProvideApiServiceFactory implements Factory<CatalystApi> {
  private final AppModule module;

  public ProvideApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CatalystApi get() {
    return provideInstance();
  }

  public static ProvideApiServiceFactory create(AppModule module) {
    return new ProvideApiServiceFactory(module);
  }

  public CatalystApi provideInstance() {
    return newInstance(module);
  }

  public static CatalystApi newInstance(AppModule module) {
    return provideChecked(module);
  }

  public static CatalystApi provideChecked(AppModule module) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get never yields null; this class caches nothing.
    return dagger.internal.Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
