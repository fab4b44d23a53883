/*
 * Builds three tables that turn enum ordinals into case numbers starting at 1, one each for
 * DeliveryConstants.OrderStatus, DeliveryConstants.DriverStatus and PaymentMethod. Each array gets
 * the length of its enum's constant count, so every ordinal is a valid index. The static block
 * fills all three once, when the class is first loaded. A switch reads the number stored at a
 * constant's ordinal and jumps to the matching case, and any constant this block never sets reads
 * 0.
 */
package com.rensatra.core.manager.data.source.firebase.parse;

import com.rensatra.core.manager.data.model.PaymentMethod;
import com.rensatra.core.manager.data.source.firebase.DeliveryConstants;

/** Ordinal lookup tables for switch statements over the Firebase status and payment enums. */
public final class StatusSwitchMap {
  /**
   * Order states take 1 through 6 in their listed order, so DONE, for example, maps to 5.
   */
  public static final int[] $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status = new int[DeliveryConstants.OrderStatus.values().length];
  /**
   * This field has no initializer, so the static block must assign it exactly once before any code
   * reads it.
   */
  public static final int[] $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus;
  /**
   * Like the driver table, this field gets its array inside the static block.
   */
  public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$PaymentType;

  static {
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[DeliveryConstants.OrderStatus.SENDING.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[DeliveryConstants.OrderStatus.IN_PROGRESS.ordinal()] = 2;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[DeliveryConstants.OrderStatus.READY_FOR_DELIVERY.ordinal()] = 3;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[DeliveryConstants.OrderStatus.ON_THE_WAY.ordinal()] = 4;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[DeliveryConstants.OrderStatus.DONE.ordinal()] = 5;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[DeliveryConstants.OrderStatus.CANCELLED.ordinal()] = 6;
    // The array is created here because the field has no initializer, and its length follows the
    // DriverStatus constant count.
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus = new int[DeliveryConstants.DriverStatus.values().length];
    // Driver states are numbered 1 to 12 in the order listed, so DELIVERED is 7 and the five
    // failure reasons take 8 through 12.
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.IDLE.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.DRIVING_TO_PICKUP_LOCATION.ordinal()] = 2;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.ARRIVED_AT_PICKUP_LOCATION.ordinal()] = 3;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.PICKED_UP.ordinal()] = 4;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.DRIVING_TO_DELIVERY_LOCATION.ordinal()] = 5;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.ARRIVED_AT_DELIVERY_LOCATION.ordinal()] = 6;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.DELIVERED.ordinal()] = 7;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_NOT_AVAILABLE.ordinal()] = 8;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_REJECTED_LATE_ORDER.ordinal()] = 9;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_REJECTED_WRONG_ORDER.ordinal()] = 10;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_DENIED_ORDERING.ordinal()] = 11;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CAR_TROUBLE.ordinal()] = 12;
    // Payment methods get CASH 1, CARD 2 and PREPAID 3, and any other PaymentMethod constant reads
    // 0.
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType = new int[PaymentMethod.values().length];
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType[PaymentMethod.CASH.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType[PaymentMethod.CARD.ordinal()] = 2;
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType[PaymentMethod.PREPAID.ordinal()] = 3;
  }
}
