package com.rensatra.core.manager.data.source.firebase.parse

import com.rensatra.core.manager.data.model.OrderEta
import com.rensatra.core.manager.extension.getLong
import io.reactivex.r
import io.reactivex.t

internal class EtaEmitter(private val data: Pair<String, Map<String, Any>>) : t<OrderEta> {

    override fun a(emitter: r<OrderEta>) {
        with(data.second) {
            emitter.a(
                OrderEta(
                    expectedPickupEta = try {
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
