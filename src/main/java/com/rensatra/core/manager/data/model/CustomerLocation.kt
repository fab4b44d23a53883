/*
 * Describes one customer location with its branch, delivery charge and promise time, where the
 * address may be null.
 */
package com.rensatra.core.manager.data.model

data class CustomerLocation(
    val id: String,
    val name: String,
    val address: String?,
    val branchId: String,
    val deliveryCharge: Double,
    val promiseTime: Long
)
