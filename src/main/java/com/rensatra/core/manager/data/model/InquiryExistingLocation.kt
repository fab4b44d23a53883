/*
 * Inquiry variant that points to a stored location by id and carries its delivery charge.
 */
package com.rensatra.core.manager.data.model

data class InquiryExistingLocation(
    val id: String,
    val deliveryCharge: Double
) : Inquiry()
