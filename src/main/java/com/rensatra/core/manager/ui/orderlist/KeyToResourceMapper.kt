/*
 * Wraps a Long key in a success Resource so it fits Resource streams.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal object KeyToResourceMapper : Function<Long, Resource<Long>> {
    override fun apply(key: Long) = Resource.success(key)
}
