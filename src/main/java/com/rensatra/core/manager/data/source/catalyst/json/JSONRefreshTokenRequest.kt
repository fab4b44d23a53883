/*
 * Request body carrying a refresh token under the JSON key refresh_token.
 */
package com.rensatra.core.manager.data.source.catalyst.json

import com.google.gson.annotations.SerializedName

data class JSONRefreshTokenRequest(@SerializedName("refresh_token") val refreshToken: String)
