/*
 * provideDeliveryPaths hands out a new BrgDeliveryPaths on each call, so the DeliveryPaths it
 * supplies use the "brg" base path.
 */
package com.rensatra.brg.manager.di.module;

import com.rensatra.brg.manager.data.source.firebase.BrgDeliveryPaths;
import com.rensatra.core.manager.data.source.firebase.DeliveryPaths;

public class BrgModule {

  public DeliveryPaths provideDeliveryPaths() {
    return new BrgDeliveryPaths();
  }
}
