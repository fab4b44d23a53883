/*
 * Builds a CreateOrderNewNameDataModel from the entered name string and wraps it in a success
 * Resource, so each name emission becomes a ready model.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNewNameDataModel
import io.reactivex.functions.Function

internal object CustomerNameMapper : Function<String, Resource<CreateOrderNewNameDataModel>> {
    override fun apply(name: String): Resource<CreateOrderNewNameDataModel> =
        Resource.success(CreateOrderNewNameDataModel(name))
}
