/*
 * Login request body; includeFirebaseToken defaults to true when not passed in Kotlin.
 */
package com.rensatra.core.manager.data.source.catalyst.json

data class JSONTokenRequest(
    val username: String,
    val password: String,
    val includeFirebaseToken: Boolean = true
)
