/*
 * RxJava predicate that returns its Boolean input unchanged, so a filter using it keeps only true
 * values.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import io.reactivex.functions.Predicate

object BooleanIdentityPredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = passThrough(it)

    private fun passThrough(it: Boolean): Boolean = it
}
