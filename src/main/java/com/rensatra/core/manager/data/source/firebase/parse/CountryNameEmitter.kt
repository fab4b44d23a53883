package com.rensatra.core.manager.data.source.firebase.parse

import com.rensatra.core.manager.data.source.firebase.exception.ParseCountryInvalidNameException
import com.google.firebase.database.DataSnapshot
import io.reactivex.r
import io.reactivex.t

internal class CountryNameEmitter(private val snapshot: DataSnapshot) : t<String> {

    override fun a(emitter: r<String>) {
        try {
            snapshot.getValue(String::class.java)
                ?.takeUnless {
                    it.isBlank()
                }
                ?.also {
                    emitter.a(it)
                } ?: throw RuntimeException()
        } catch (exception: Exception) {
            emitter.a(
                ParseCountryInvalidNameException(
                    "Neighborhood (path=${snapshot.ref.path}) must have String value," +
                            " but currently has (${snapshot.value.describe()})"
                )
            )
        }
    }
}
