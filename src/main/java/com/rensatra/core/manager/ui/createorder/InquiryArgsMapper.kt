/*
 * Hands the argument array back unchanged, the same instance rather than a copy.
 */
package com.rensatra.core.manager.ui.createorder

import io.reactivex.functions.Function

internal object InquiryArgsMapper : Function<Array<Any?>, Array<Any?>> {
    override fun apply(it: Array<Any?>): Array<Any?> {
        return it
    }
}
