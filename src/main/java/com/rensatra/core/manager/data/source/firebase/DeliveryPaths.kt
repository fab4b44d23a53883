/*
 * Builds slash-joined database paths for an order's fields and for a driver's per-delivery order
 * record. Subclasses must supply basePath.
 */
package com.rensatra.core.manager.data.source.firebase

abstract class DeliveryPaths {

    abstract fun basePath(): String

    fun orderScopeIdPath(orderPath: String): String = "$orderPath/scopeId"

    fun orderDriverIdPath(orderPath: String): String = "$orderPath/driverId"

    fun orderDeliveryIdPath(orderPath: String): String = "$orderPath/deliveryOrderId"

    /**
     * Appends a segment to driverOrdersPath: for example, ids s1, d7 and x9 give
     * scopes/s1/drivers/d7/orders/x9/driverStatus.
     */
    fun driverStatusPath(scopeId: String, driverId: String, deliveryId: String): String =
            "${driverOrdersPath(scopeId, driverId, deliveryId)}/driverStatus"

    fun driverOrdersPath(scopeId: String, driverId: String, deliveryId: String): String =
            "scopes/$scopeId/drivers/$driverId/orders/$deliveryId"

    companion object

}
