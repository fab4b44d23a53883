/*
 * Dagger factory for the DeliveryPaths that BrgModule produces. Each get asks the module again
 * through provideChecked, and a null result is rejected.
 */
package com.rensatra.brg.manager.di.module;

import com.rensatra.core.manager.data.source.firebase.DeliveryPaths;

import dagger.internal.Factory;

public final class ProvideDeliveryPathsFactory implements Factory<DeliveryPaths> {
  private final BrgModule module;

  public ProvideDeliveryPathsFactory(BrgModule module) {
    this.module = module;
  }

  @Override
  public DeliveryPaths get() {
    return provideChecked(module);
  }

  public static ProvideDeliveryPathsFactory create(BrgModule module) {
    return new ProvideDeliveryPathsFactory(module);
  }

  public static DeliveryPaths provideChecked(BrgModule module) {
    // checkNotNull throws a NullPointerException with this message if provideDeliveryPaths returns
    // null, so an injected consumer never receives null.
    return dagger.internal.Preconditions.checkNotNull(module.provideDeliveryPaths(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
