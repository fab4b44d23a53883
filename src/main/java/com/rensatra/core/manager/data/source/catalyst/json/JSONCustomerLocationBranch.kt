/*
 * Maps a branch from JSON: branchId becomes id, plus delivery charge and promise time.
 */
package com.rensatra.core.manager.data.source.catalyst.json

import com.google.gson.annotations.SerializedName

data class JSONCustomerLocationBranch(
    @SerializedName("branchId") val id: String,
    val deliveryCharge: Double,
    val promiseTime: Long
)
