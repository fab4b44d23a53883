/*
 * Wraps each CreateOrderNameMode value unchanged in a success Resource, so a plain mode choice can
 * flow through streams that carry Resources.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameMode
import io.reactivex.functions.Function

internal object LocationModeMapper : Function<CreateOrderNameMode, Resource<CreateOrderNameMode>> {
    override fun apply(type: CreateOrderNameMode): Resource<CreateOrderNameMode> =
        Resource.success(type)
}
