package com.rensatra.core.manager

// The names the code reads its resources under, mapped onto R.
object AppResourceIds {

    object Drawables {
        val ic_storefront = R.drawable.ic_storefront
    }
}
