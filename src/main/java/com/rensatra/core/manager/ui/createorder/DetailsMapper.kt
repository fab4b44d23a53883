/*
 * Wraps each details string, unchanged and including an empty one, in a success Resource.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object DetailsMapper : Function<String, Resource<String>> {
    override fun apply(details: String): Resource<String> =
        Resource.success(details)
}
