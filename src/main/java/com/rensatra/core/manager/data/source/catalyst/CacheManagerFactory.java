package com.rensatra.core.manager.data.source.catalyst;

import com.rensatra.core.manager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<CatalystRemoteDataSource> {
  private final Provider<CatalystApi> sourceProvider;
  private final Provider<AuthScheme> cacheProvider;
  private final Provider<SchedulerProvider> configProvider;

  public CacheManagerFactory(
      Provider<CatalystApi> sourceProvider,
      Provider<AuthScheme> cacheProvider,
      Provider<SchedulerProvider> configProvider
  ) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CatalystRemoteDataSource get() {
    return provide();
  }

  public CatalystRemoteDataSource provide() {
    return provideInstance(this.sourceProvider, this.cacheProvider, this.configProvider);
  }

  public static CatalystRemoteDataSource provideInstance(
      Provider<CatalystApi> sourceProvider,
      Provider<AuthScheme> cacheProvider,
      Provider<SchedulerProvider> configProvider) {
    return new CatalystRemoteDataSource(sourceProvider.get(),
        cacheProvider.get(),
        configProvider.get());
  }

  public static CacheManagerFactory create(Provider<CatalystApi> sourceProvider,
      Provider<AuthScheme> cacheProvider,
      Provider<SchedulerProvider> configProvider) {
    return new CacheManagerFactory(sourceProvider, cacheProvider, configProvider);
  }
}
