/*
 * Wraps a phone string in a success resource as it is; no format check is made.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object PhoneMapper : Function<String, Resource<String>> {
    override fun apply(phone: String): Resource<String> {
        return Resource.success(phone)
    }
}
