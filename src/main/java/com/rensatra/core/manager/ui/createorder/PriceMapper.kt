/*
 * Wraps a price string in a success resource unchanged; the price stays text and is not parsed.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object PriceMapper : Function<String, Resource<String>> {
    override fun apply(price: String): Resource<String> {
        return Resource.success(price)
    }
}
