/*
 * Order lifecycle states; ordinals follow declaration order, so reordering changes them.
 */
package com.rensatra.core.manager.data.model

enum class OrderStatus {
    SENDING,
    IN_PROGRESS,
    READY_FOR_DELIVERY,
    ON_THE_WAY,
    DONE,
    CANCELLED
}
