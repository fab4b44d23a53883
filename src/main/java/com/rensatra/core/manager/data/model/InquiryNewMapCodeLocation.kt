/*
 * Inquiry variant holding a titled lat/lng point; details default to null.
 */
package com.rensatra.core.manager.data.model

data class InquiryNewMapCodeLocation(
        val title: String,
        val lat: Double,
        val lng: Double,
        val details: String? = null
) : Inquiry()
