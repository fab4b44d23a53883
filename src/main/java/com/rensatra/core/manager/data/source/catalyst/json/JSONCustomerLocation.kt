/*
 * Maps one customer location from JSON; optiId becomes id and address may be null.
 */
package com.rensatra.core.manager.data.source.catalyst.json

import com.google.gson.annotations.SerializedName

data class JSONCustomerLocation(
    @SerializedName("optiId") val id: String,
    val name: String,
    val address: String?,
    val branches: List<JSONCustomerLocationBranch>
)
