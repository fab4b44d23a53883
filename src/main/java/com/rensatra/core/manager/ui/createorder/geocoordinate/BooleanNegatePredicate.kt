/*
 * Predicate that inverts its input, so a filter keeps only false values.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import io.reactivex.functions.Predicate

object BooleanNegatePredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = !it
}
