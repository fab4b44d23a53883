package com.rensatra.core.manager

// The names the code reads its resources under, mapped onto R.
object AppResourceIds {

    object layout {
        val activity_create_order = R.layout.activity_create_order
        val fragment_create_order = R.layout.fragment_create_order
    }

    object id {
        val confirmButton = R.id.confirmButton
        val coordinatorLayout = R.id.coordinatorLayout
        val recyclerView = R.id.recyclerView
        val toolbar = R.id.toolbar
    }

    object string {
        val create_order_neighborhoods_loading = R.string.create_order_neighborhoods_loading
    }

    object StringResources {
        val button_retry = R.string.button_retry
        val create_order_brands_error = R.string.create_order_brands_error
        val create_order_brands_loading = R.string.create_order_brands_loading
        val create_order_customer_error = R.string.create_order_customer_error
        val create_order_customer_loading = R.string.create_order_customer_loading
        val create_order_dialog_neighborhood_promise_time = R.string.create_order_dialog_neighborhood_promise_time
        val create_order_error_bad_customer_location = R.string.create_order_error_bad_customer_location
        val create_order_error_bad_customer_location_map_code = R.string.create_order_error_bad_customer_location_map_code
        val create_order_error_bad_customer_location_title = R.string.create_order_error_bad_customer_location_title
        val create_order_error_bad_customer_name = R.string.create_order_error_bad_customer_name
        val create_order_error_bad_order_number = R.string.create_order_error_bad_order_number
        val create_order_error_bad_order_price = R.string.create_order_error_bad_order_price
        val create_order_group_delivery = R.string.create_order_group_delivery
        val create_order_group_info = R.string.create_order_group_info
        val create_order_group_new_customer_location = R.string.create_order_group_new_customer_location
        val create_order_group_product = R.string.create_order_group_product
        val create_order_helper_customer_name = R.string.create_order_helper_customer_name
        val create_order_hint_branch = R.string.create_order_hint_branch
        val create_order_hint_brand = R.string.create_order_hint_brand
        val create_order_hint_customer_location = R.string.create_order_hint_customer_location
        val create_order_hint_customer_location_geo_coordinate = R.string.create_order_hint_customer_location_geo_coordinate
        val create_order_hint_customer_location_map_code = R.string.create_order_hint_customer_location_map_code
        val create_order_hint_customer_location_neighborhood = R.string.create_order_hint_customer_location_neighborhood
        val create_order_neighborhoods_error = R.string.create_order_neighborhoods_error
        val create_order_neighborhoods_loading = R.string.create_order_neighborhoods_loading
        val empty = R.string.empty
        val toolbar_title_new_order = R.string.toolbar_title_new_order
    }

    object PluralResources {
        val create_order_time_hours_option = R.plurals.create_order_time_hours_option
        val create_order_time_minutes_option = R.plurals.create_order_time_minutes_option
    }

    object ColorResources {
        val primaryTextDefaultMaterialLight = R.color.primary_text_default_material_light
        val secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light
    }

    object Drawables {
        val ic_close = R.drawable.ic_close
    }
}
