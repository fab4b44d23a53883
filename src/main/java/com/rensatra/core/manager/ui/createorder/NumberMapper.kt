/*
 * Wraps each number string, kept as text and not parsed, in a success Resource.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object NumberMapper : Function<String, Resource<String>> {
    override fun apply(number: String): Resource<String> =
        Resource.success(number)
}
