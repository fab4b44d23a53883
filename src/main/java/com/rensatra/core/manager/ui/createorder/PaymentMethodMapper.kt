/*
 * Wraps each chosen CreateOrderPaymentMethod, unchanged, in a success Resource, so a selection
 * made in the form can join streams that carry Resources.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.createorder.model.CreateOrderPaymentMethod
import io.reactivex.functions.Function

internal object PaymentMethodMapper : Function<CreateOrderPaymentMethod, Resource<CreateOrderPaymentMethod>> {
    override fun apply(paymentMethod: CreateOrderPaymentMethod): Resource<CreateOrderPaymentMethod> =
        Resource.success(paymentMethod)
}
