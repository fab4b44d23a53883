/*
 * Wraps each CreateOrderLocationMode unchanged in a success Resource, letting a chosen location
 * mode travel through streams that carry Resources.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationMode
import io.reactivex.functions.Function

internal object LocationTypeMapper : Function<CreateOrderLocationMode, Resource<CreateOrderLocationMode>> {
    override fun apply(mode: CreateOrderLocationMode): Resource<CreateOrderLocationMode> =
        Resource.success(mode)
}
