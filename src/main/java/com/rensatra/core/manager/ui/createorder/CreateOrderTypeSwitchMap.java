/*
 * Holds a table that turns a CreateOrderNameMode ordinal into a switch case number: EXISTING gives
 * 1 and NEW gives 2.
 */
package com.rensatra.core.manager.ui.createorder;

import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameMode;

/** Ordinal lookup table for switch statements over {@link EntryType}. */
public final class CreateOrderTypeSwitchMap {
  /**
   * The length matches the CreateOrderNameMode constant count, so every ordinal is in range, and
   * unset constants read 0.
   */
  public static final int[] $SwitchMap$com$catalyst$core$manager$ui$createorder$model$EntryType = new int[CreateOrderNameMode.values().length];

  static {
    $SwitchMap$com$catalyst$core$manager$ui$createorder$model$EntryType[CreateOrderNameMode.EXISTING.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$ui$createorder$model$EntryType[CreateOrderNameMode.NEW.ordinal()] = 2;
  }
}
