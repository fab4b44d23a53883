/*
 * Reads a manifest meta-data string of this app when the Single is subscribed; a missing meta-data
 * bundle, a missing key or a non-string value under the key all end it with an error.
 */
package com.rensatra.core.manager.extension

import android.app.Application
import android.content.pm.PackageManager
import io.reactivex.Single

/**
 * The String value of the manifest's `<meta-data>` entry named [key].
 */
fun Application.metadataString(key: String): Single<String> = Single.create { emitter ->
    try {
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        val value = metaData?.getString(key) ?: throw IllegalStateException("Missing meta-data $key")
        emitter.onSuccess(value)
    } catch (e: Exception) {
        emitter.onError(e)
    }
}
