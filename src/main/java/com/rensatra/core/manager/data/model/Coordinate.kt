/*
 * A plain latitude and longitude pair, without the Parcelable support that Address has.
 */
package com.rensatra.core.manager.data.model

data class Coordinate(
    val lat: Double,
    val lng: Double
)
