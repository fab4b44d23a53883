package com.rensatra.core.manager.data.source.catalyst;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<AuthScheme> {
  private static final CacheFactory instance = new CacheFactory();

  @Override
  public AuthScheme get() {
    return provide();
  }

  public AuthScheme provide() {
    return createInstance();
  }

  public static AuthScheme createInstance() {
    return new AuthScheme();
  }

  public static CacheFactory create() {
    return instance;
  }
}
