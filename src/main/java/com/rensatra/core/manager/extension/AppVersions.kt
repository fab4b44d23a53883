/*
 * Reads the installed package's version name when the Single is subscribed; a lookup failure or a
 * null versionName ends it with an error instead of a value.
 */
package com.rensatra.core.manager.extension

import android.content.Context
import io.reactivex.Single

object AppVersions {

    /**
     * The installed app's version name.
     */
    fun get(context: Context): Single<String> = Single.create { emitter ->
        try {
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                ?: throw IllegalStateException("Missing version name")
            emitter.onSuccess(versionName)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
