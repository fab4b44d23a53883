/*
 * Groups the access, refresh and Firebase tokens into one value for authentication.
 */
package com.rensatra.core.manager.data.model

data class CatalystAuth(
    val accessToken: String,
    val refreshToken: String,
    val firebaseToken:String
)
