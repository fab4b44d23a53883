package com.rensatra.core.manager

// The app's resource ids under the names its code looks them up by; each member is the R value it names.
object AppResourceIds {

    object dimen {
        @JvmField val order_list_card_margin = R.dimen.order_list_card_margin
    }

    object Drawables {
        @JvmField val ic_storefront = R.drawable.ic_storefront
    }
}
