/*
 * Response body whose access_token JSON key is read into accessToken.
 */
package com.rensatra.core.manager.data.source.catalyst.json

import com.google.gson.annotations.SerializedName

data class JSONRefreshTokenResponse(@SerializedName("access_token") val accessToken: String)
