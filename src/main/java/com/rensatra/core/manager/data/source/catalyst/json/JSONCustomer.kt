/*
 * Maps a customer JSON object to Kotlin, renaming the customerName and addresses keys.
 */
package com.rensatra.core.manager.data.source.catalyst.json

import com.google.gson.annotations.SerializedName

data class JSONCustomer(
    @SerializedName("customerName") val name: String,
    @SerializedName("addresses") val locations: List<JSONCustomerLocation>
)
