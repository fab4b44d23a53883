/*
 * Login response body mapping the snake_case access_token, refresh_token and firebase_token JSON
 * keys onto camelCase properties.
 */
package com.rensatra.core.manager.data.source.catalyst.json

import com.google.gson.annotations.SerializedName

data class JSONTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("firebase_token") val firebaseToken: String
)
