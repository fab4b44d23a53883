package com.rensatra.core.manager.extension

import android.content.Context
import io.reactivex.Single

// The app's version name, as the package manager reports it for this package.
fun Context.versionName(): Single<String> = AppVersions.get(this)
