package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function
import io.reactivex.h_2

internal object NewErrorsSignal :
    Function<Set<String>, h_2<Resource<*>>> {
    override fun apply(newErrors: Set<String>): h_2<Resource<*>> =
        when {
            newErrors.isNotEmpty() ->
                h_2.b<Resource<*>>(Resource.success<Any>())
                    .b(h_2.b<Resource<*>>(Resource.idle<Any>()))

            else -> h_2.b<Resource<*>>(Resource.idle<Any>())
        }
}
