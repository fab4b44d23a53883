/*
 * A brand's branch, linked to its brand by brandId and placed by latitude and longitude.
 */
package com.rensatra.core.manager.data.model

data class Branch(
    val id: String,
    val name: String,
    val brandId: String,
    val lat: Double,
    val lng: Double
)
