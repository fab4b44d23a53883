/*
 * Immutable neighborhood record with coordinates, delivery charge and promise time; data-class
 * equality compares every field.
 */
package com.rensatra.core.manager.data.model

data class Neighborhood(
    val id: String,
    val name: String,

    val lat: Double,
    val lng: Double,
    val countryName: String,
    val cityName: String,
    val municipalityName: String,
    val deliveryCharge: Double,
    val promiseTime: Long,
    val branchId: String
)
