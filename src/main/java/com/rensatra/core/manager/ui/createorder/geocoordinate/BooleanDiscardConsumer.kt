/*
 * Discards each Boolean, true or false alike, and returns Unit as an RxJava map step.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import io.reactivex.functions.Function

object BooleanDiscardConsumer : Function<Boolean, Unit> {
    override fun apply(it: Boolean) = consume(it)

    private fun consume(it: Boolean) {

    }
}
