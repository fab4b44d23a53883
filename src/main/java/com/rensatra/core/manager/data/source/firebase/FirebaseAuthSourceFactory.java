/*
 * Dagger factory with no dependencies: create returns one shared factory, and each get builds a
 * fresh FirebaseAuthSource through createInstance.
 */
package com.rensatra.core.manager.data.source.firebase;

import dagger.internal.Factory;

public final class FirebaseAuthSourceFactory implements Factory<FirebaseAuthSource> {
  /**
   * The factory holds no state, so a single instance serves every caller of create.
   */
  private static final FirebaseAuthSourceFactory instance = new FirebaseAuthSourceFactory();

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

  public static FirebaseAuthSourceFactory create() {
    return instance;
  }
}
