/*
 * Wraps each MapCodeDataModel unchanged in a success Resource, so every emitted map code reaches
 * subscribers as a success.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.createorder.model.MapCodeDataModel
import io.reactivex.functions.Function

internal object MapCodeMapper : Function<MapCodeDataModel, Resource<MapCodeDataModel>> {
    override fun apply(mapCode: MapCodeDataModel): Resource<MapCodeDataModel> =
        Resource.success(mapCode)
}
