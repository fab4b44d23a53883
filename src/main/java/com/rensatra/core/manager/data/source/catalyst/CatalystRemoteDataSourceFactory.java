/*
 * Dagger factory that builds a new CatalystRemoteDataSource on every get, taking the api, auth
 * scheme and scheduler provider from their Providers at that moment. get delegates to provide,
 * which delegates to the static provideInstance. Generated code can therefore also build the
 * source straight from three Providers without creating a factory.
 */
package com.rensatra.core.manager.data.source.catalyst;

import com.rensatra.core.manager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalystRemoteDataSourceFactory implements Factory<CatalystRemoteDataSource> {
  private final Provider<CatalystApi> apiProvider;
  private final Provider<AuthScheme> schemeProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public CatalystRemoteDataSourceFactory(
      Provider<CatalystApi> apiProvider,
      Provider<AuthScheme> schemeProvider,
      Provider<SchedulerProvider> schedulerProvider
  ) {
    this.apiProvider = apiProvider;
    this.schemeProvider = schemeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CatalystRemoteDataSource get() {
    return provide();
  }

  public CatalystRemoteDataSource provide() {
    return provideInstance(this.apiProvider, this.schemeProvider, this.schedulerProvider);
  }

  public static CatalystRemoteDataSource provideInstance(
      Provider<CatalystApi> apiProvider,
      Provider<AuthScheme> schemeProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each Provider is read in argument order on every call. Whether two data sources share one
    // CatalystApi or AuthScheme depends on how those Providers are scoped, not on this factory.
    return new CatalystRemoteDataSource(apiProvider.get(),
        schemeProvider.get(),
        schedulerProvider.get());
  }

  public static CatalystRemoteDataSourceFactory create(Provider<CatalystApi> apiProvider,
      Provider<AuthScheme> schemeProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CatalystRemoteDataSourceFactory(apiProvider, schemeProvider, schedulerProvider);
  }
}
