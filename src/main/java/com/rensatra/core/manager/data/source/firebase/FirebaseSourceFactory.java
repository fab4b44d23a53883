package com.rensatra.core.manager.data.source.firebase;

import dagger.internal.Factory;

public final class FirebaseSourceFactory implements Factory<FirebaseAuthSource> {
  private static final FirebaseSourceFactory instance = new FirebaseSourceFactory();

  @Override
  public FirebaseAuthSource get() {
    return provide();
  }

  public FirebaseAuthSource provide() {
    return createInstance();
  }

  public static FirebaseAuthSource createInstance() {
    return new FirebaseAuthSource();
  }

  public static FirebaseSourceFactory create() {
    return instance;
  }
}
