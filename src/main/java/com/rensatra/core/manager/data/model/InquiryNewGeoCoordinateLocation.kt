/*
 * Inquiry variant holding a titled point plus its address text; details are optional.
 */
package com.rensatra.core.manager.data.model

data class InquiryNewGeoCoordinateLocation(
        val title: String,
        val address: String,
        val lat: Double,
        val lng: Double,
        val details: String? = null
) : Inquiry()
