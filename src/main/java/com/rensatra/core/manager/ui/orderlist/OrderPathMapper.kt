/*
 * Wraps an order path string in a success Resource.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal object OrderPathMapper : Function<String, Resource<String>> {
    override fun apply(orderPath: String) = Resource.success(orderPath)
}
