package com.rensatra.core.manager.data.source.firebase.parse;

import com.rensatra.core.manager.data.model.PaymentType;
import com.rensatra.core.manager.data.source.firebase.FirebaseOrder;

/** Ordinal lookup tables for switch statements over the Firebase status and payment enums. */
public final class StatusSwitchMap {
  public static final int[] $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status = new int[FirebaseOrder.Status.values().length];
  public static final int[] $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus;
  public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$PaymentType;

  static {
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[FirebaseOrder.Status.SENDING.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[FirebaseOrder.Status.IN_PROGRESS.ordinal()] = 2;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[FirebaseOrder.Status.READY_FOR_DELIVERY.ordinal()] = 3;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[FirebaseOrder.Status.ON_THE_WAY.ordinal()] = 4;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[FirebaseOrder.Status.DONE.ordinal()] = 5;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$Status[FirebaseOrder.Status.CANCELLED.ordinal()] = 6;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus = new int[FirebaseOrder.DeliveryStatus.values().length];
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.IDLE.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.DRIVING_TO_PICKUP_LOCATION.ordinal()] = 2;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.ARRIVED_AT_PICKUP_LOCATION.ordinal()] = 3;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.PICKED_UP.ordinal()] = 4;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.DRIVING_TO_DELIVERY_LOCATION.ordinal()] = 5;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.ARRIVED_AT_DELIVERY_LOCATION.ordinal()] = 6;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.DELIVERED.ordinal()] = 7;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.FAILED_TO_DELIVER_CUSTOMER_NOT_AVAILABLE.ordinal()] = 8;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.FAILED_TO_DELIVER_CUSTOMER_REJECTED_LATE_ORDER.ordinal()] = 9;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.FAILED_TO_DELIVER_CUSTOMER_REJECTED_WRONG_ORDER.ordinal()] = 10;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.FAILED_TO_DELIVER_CUSTOMER_DENIED_ORDERING.ordinal()] = 11;
    $SwitchMap$com$catalyst$core$manager$data$source$firebase$FirebaseOrder$DeliveryStatus[FirebaseOrder.DeliveryStatus.FAILED_TO_DELIVER_CAR_TROUBLE.ordinal()] = 12;
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType = new int[PaymentType.values().length];
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType[PaymentType.CASH.ordinal()] = 1;
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType[PaymentType.CARD.ordinal()] = 2;
    $SwitchMap$com$catalyst$core$manager$data$model$PaymentType[PaymentType.PREPAID.ordinal()] = 3;
  }
}
