/*
 * Wraps each key/map pair in a Single that runs EtaEmitter on subscription, for use as an RxJava
 * mapping function.
 */
package com.rensatra.core.manager.data.source.firebase.parse

import com.rensatra.core.manager.data.model.OrderEta
import io.reactivex.functions.Function
import io.reactivex.Single

internal object EtaMapper : Function<Pair<String, Map<String, Any>>, Single<OrderEta>> {

    override fun apply(data: Pair<String, Map<String, Any>>): Single<OrderEta> =
        Single.create(EtaEmitter(data))
}
