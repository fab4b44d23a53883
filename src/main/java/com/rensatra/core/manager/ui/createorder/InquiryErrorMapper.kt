/*
 * Wraps any throwable in an error resource, turning a failure into an emitted value instead of an
 * error signal.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object InquiryErrorMapper : Function<Throwable, Resource<Any>> {
    override fun apply(throwable: Throwable): Resource<Any> {
        return Resource.error(throwable)
    }

}
