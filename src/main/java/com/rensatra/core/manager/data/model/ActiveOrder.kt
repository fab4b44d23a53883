/*
 * Value type for one active order. Only deliveryCharge is nullable, and both times are Long
 * values.
 */
package com.rensatra.core.manager.data.model

data class ActiveOrder(val orderNumber: String, val customerName: String,
                       val total: Double, val deliveryCharge: Double?, val creationTime: Long,
                       val promiseTime: Long, val outOfDeliveryZone: Boolean)
