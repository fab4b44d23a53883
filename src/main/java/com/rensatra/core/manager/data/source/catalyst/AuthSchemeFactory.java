/*
 * Supplies AuthScheme objects through Dagger's Factory interface, where get and provide both end
 * in createInstance and so build a fresh AuthScheme on every call.
 */
package com.rensatra.core.manager.data.source.catalyst;

import dagger.internal.Factory;

public final class AuthSchemeFactory implements Factory<AuthScheme> {
  /**
   * The factory keeps no state, so create returns this one shared object to every caller.
   */
  private static final AuthSchemeFactory instance = new AuthSchemeFactory();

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

  public static AuthSchemeFactory create() {
    return instance;
  }
}
