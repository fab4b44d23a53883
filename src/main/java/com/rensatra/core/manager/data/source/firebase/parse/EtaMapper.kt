package com.rensatra.core.manager.data.source.firebase.parse

import com.rensatra.core.manager.data.model.OrderEta
import io.reactivex.d.f
import io.reactivex.q

internal object EtaMapper : f<Pair<String, Map<String, Any>>, q<OrderEta>> {

    override fun a(data: Pair<String, Map<String, Any>>): q<OrderEta> =
        q.a(EtaEmitter(data))
}
