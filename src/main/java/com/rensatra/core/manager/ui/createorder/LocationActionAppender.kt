/*
 * Combines a list of location UI models with one extra model placed last; plus builds a new list,
 * so [a, b] and c give [a, b, c] and the input stays as is.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.ui.createorder.model.CustomerLocationUiModel
import io.reactivex.functions.BiFunction

internal object LocationActionAppender : BiFunction<List<CustomerLocationUiModel>, CustomerLocationUiModel, List<CustomerLocationUiModel>> {
    override fun apply(locationUiModels: List<CustomerLocationUiModel>, actionUiModel: CustomerLocationUiModel): List<CustomerLocationUiModel> {
        return locationUiModels + listOf(actionUiModel)
    }
}
