package com.rensatra.core.manager.data.source.os

import android.app.Application
import com.rensatra.core.manager.data.model.Choice
import com.rensatra.core.manager.data.model.ChoiceFirst
import com.rensatra.core.manager.data.model.ChoiceSecond
import com.rensatra.core.manager.data.source.os.exception.ConfigurationInvalidLocaleException
import io.reactivex.Single

/**
 * The language of the device configuration: [ChoiceFirst] selects the Arabic names, [ChoiceSecond] the English ones.
 */
class OsLocaleSource(private val application: Application) {

    fun getLocaleDirection(): Single<Choice> = Single.create { emitter ->
        try {
            @Suppress("DEPRECATION")
            val language = application.resources.configuration.locale.language
            if (language.isBlank()) {
                throw RuntimeException()
            }
            emitter.onSuccess(if (language == "ar") ChoiceFirst else ChoiceSecond)
        } catch (e: Exception) {
            emitter.onError(ConfigurationInvalidLocaleException.instance)
        }
    }
}
