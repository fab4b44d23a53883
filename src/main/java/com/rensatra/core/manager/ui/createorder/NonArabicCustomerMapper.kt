/*
 * Wraps the boolean flag, true or false alike, in a success Resource for streams that carry
 * Resources.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object NonArabicCustomerMapper : Function<Boolean, Resource<Boolean>> {
    override fun apply(nonArabicCustomer: Boolean): Resource<Boolean> =
        Resource.success(nonArabicCustomer)
}
