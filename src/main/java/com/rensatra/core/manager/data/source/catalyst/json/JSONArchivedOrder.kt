/*
 * Data holder for one archived order's number, status, customer, prices and two timestamps.
 */
package com.rensatra.core.manager.data.source.catalyst.json

data class JSONArchivedOrder(
    val archiveTime: Long,
    val orderNumber: String,
    val status: Int,
    val customerName: String,
    val customPrice: Double,
    val deliveryCharge: Double,
    val timeOfOrder: Long
)
