/*
 * Turns a snapshot into a non-blank name string as an RxJava Single, emitting it on success or a
 * ParseCityInvalidNameException otherwise.
 */
package com.rensatra.core.manager.data.source.firebase.parse

import com.rensatra.core.manager.data.source.firebase.exception.ParseCityInvalidNameException
import com.google.firebase.database.DataSnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class CityNameEmitter(private val snapshot: DataSnapshot) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            // A conversion failure in getValue, a null value or a blank string all end in the
            // catch below.
            snapshot.getValue(String::class.java)
                ?.takeUnless {
                    it.isBlank()
                }
                ?.also {
                    emitter.onSuccess(it)
                } ?: throw RuntimeException()
        } catch (exception: Exception) {
            // The error message carries the snapshot path and its described raw value.
            emitter.onError(
                ParseCityInvalidNameException(
                    "Neighborhood (path=${snapshot.ref.path}) must have String value," +
                            " but currently has (${describeValue(snapshot.value)})"
                )
            )
        }
    }
}
