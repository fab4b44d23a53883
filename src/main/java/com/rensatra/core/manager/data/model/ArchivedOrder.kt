/*
 * Records a finished order, stamped with its archive time and ending as either delivered or
 * cancelled.
 */
package com.rensatra.core.manager.data.model

data class ArchivedOrder(
    val archiveTime: Long,
    val orderNumber: String,
    val status: OrderStatus,
    val customerName: String,
    val customPrice: Double,
    val deliveryCharge: Double,
    val timeOfOrder: Long
) {
    enum class OrderStatus {
        DELIVERED,CANCELLED
    }
}
