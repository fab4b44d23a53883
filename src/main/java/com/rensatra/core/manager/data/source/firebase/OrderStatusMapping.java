/*
 * Holds a table that turns an OrderStatus ordinal into a case number for a switch:
 * READY_FOR_DELIVERY gives 1 and CANCELLED gives 2.
 */
package com.rensatra.core.manager.data.source.firebase;

import com.rensatra.core.manager.data.model.OrderStatus;

/** Ordinal lookup table for switch statements over {@link OrderStatus}. */
public final class OrderStatusMapping {
  /**
   * The length equals the enum's constant count, so every ordinal is in range, and any constant
   * not set below reads 0.
   */
  public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$OrderStatus = new int[OrderStatus.values().length];

  static {
    $SwitchMap$com$catalyst$core$manager$data$model$OrderStatus[OrderStatus.READY_FOR_DELIVERY.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$data$model$OrderStatus[OrderStatus.CANCELLED.ordinal()] = 2;
  }
}
