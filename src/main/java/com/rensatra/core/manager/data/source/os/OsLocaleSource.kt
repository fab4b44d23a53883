/*
 * Reads the device configuration's language each time the Single is subscribed and maps it to a
 * Language value. Any read failure is reported as ConfigurationInvalidLocaleException.
 */
package com.rensatra.core.manager.data.source.os

import android.app.Application
import com.rensatra.core.manager.data.model.Language
import com.rensatra.core.manager.data.model.LanguageArabic
import com.rensatra.core.manager.data.model.LanguageEnglish
import com.rensatra.core.manager.data.source.os.exception.ConfigurationInvalidLocaleException
import io.reactivex.Single

/**
 * The language of the device configuration: [LanguageArabic] selects the Arabic names, [LanguageEnglish] the English ones.
 */
class OsLocaleSource(private val application: Application) {

    fun getLanguage(): Single<Language> = Single.create { emitter ->
        try {
            @Suppress("DEPRECATION")
            val language = application.resources.configuration.locale.language
            // A blank code is sent down the same error path as a failed read, through the catch
            // below.
            if (language.isBlank()) {
                throw RuntimeException()
            }
            // Only the exact code "ar" selects Arabic; any other code, e.g. "fr", falls back to
            // English.
            emitter.onSuccess(if (language == "ar") LanguageArabic else LanguageEnglish)
        } catch (e: Exception) {
            emitter.onError(ConfigurationInvalidLocaleException.instance)
        }
    }
}
