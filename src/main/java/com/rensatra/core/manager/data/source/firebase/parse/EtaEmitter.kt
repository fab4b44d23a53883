/*
 * Builds an OrderEta from the map half of a key/map pair by reading four Long fields through
 * getLong, emitting the result as an RxJava Single.
 */
package com.rensatra.core.manager.data.source.firebase.parse

import com.rensatra.core.manager.data.model.OrderEta
import com.rensatra.core.manager.extension.getLong
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class EtaEmitter(private val data: Pair<String, Map<String, Any>>) : SingleOnSubscribe<OrderEta> {

    override fun subscribe(emitter: SingleEmitter<OrderEta>) {
        // Only the map is read; the pair's String key plays no part in the result.
        with(data.second) {
            emitter.onSuccess(
                OrderEta(
                    expectedPickupEta = try {
                        // Each lookup is caught on its own, so an unreadable or missing field
                        // becomes null without discarding the others, and this emitter never calls
                        // onError.
                        getLong("expectedPickupEta")
                    } catch (exception: Exception) {
                        null
                    },
                    expectedDeliveryEta = try {
                        getLong("expectedDeliveryEta")
                    } catch (exception: Exception) {
                        null
                    },
                    actualPickupEta = try {
                        getLong("actualPickupEta")
                    } catch (exception: Exception) {
                        null
                    },
                    actualDeliveryEta = try {
                        getLong("actualDeliveryEta")
                    } catch (exception: Exception) {
                        null
                    }
                )
            )
        }
    }
}
