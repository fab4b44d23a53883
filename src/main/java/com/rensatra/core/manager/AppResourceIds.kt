package com.rensatra.core.manager

// The app's resource ids under the names its code looks them up by; each member is the R value it names.
object AppResourceIds {

    object dimen {
        @JvmField val order_list_card_margin = R.dimen.order_list_card_margin
    }

    object layout {
        @JvmField val activity_create_order = R.layout.activity_create_order
        @JvmField val fragment_create_order = R.layout.fragment_create_order
    }

    object id {
        @JvmField val confirmButton = R.id.confirmButton
        @JvmField val coordinatorLayout = R.id.coordinatorLayout
        @JvmField val recyclerView = R.id.recyclerView
        @JvmField val toolbar = R.id.toolbar
    }

    object string {
        @JvmField val create_order_neighborhoods_loading = R.string.create_order_neighborhoods_loading
    }

    object StringResources {
        @JvmField val button_retry = R.string.button_retry
        @JvmField val create_order_brands_error = R.string.create_order_brands_error
        @JvmField val create_order_brands_loading = R.string.create_order_brands_loading
        @JvmField val create_order_customer_error = R.string.create_order_customer_error
        @JvmField val create_order_customer_loading = R.string.create_order_customer_loading
        @JvmField val create_order_dialog_neighborhood_promise_time = R.string.create_order_dialog_neighborhood_promise_time
        @JvmField val create_order_error_bad_customer_location = R.string.create_order_error_bad_customer_location
        @JvmField val create_order_error_bad_customer_location_map_code = R.string.create_order_error_bad_customer_location_map_code
        @JvmField val create_order_error_bad_customer_location_title = R.string.create_order_error_bad_customer_location_title
        @JvmField val create_order_error_bad_customer_name = R.string.create_order_error_bad_customer_name
        @JvmField val create_order_error_bad_order_number = R.string.create_order_error_bad_order_number
        @JvmField val create_order_error_bad_order_price = R.string.create_order_error_bad_order_price
        @JvmField val create_order_group_delivery = R.string.create_order_group_delivery
        @JvmField val create_order_group_info = R.string.create_order_group_info
        @JvmField val create_order_group_new_customer_location = R.string.create_order_group_new_customer_location
        @JvmField val create_order_group_product = R.string.create_order_group_product
        @JvmField val create_order_helper_customer_name = R.string.create_order_helper_customer_name
        @JvmField val create_order_hint_branch = R.string.create_order_hint_branch
        @JvmField val create_order_hint_brand = R.string.create_order_hint_brand
        @JvmField val create_order_hint_customer_location = R.string.create_order_hint_customer_location
        @JvmField val create_order_hint_customer_location_geo_coordinate = R.string.create_order_hint_customer_location_geo_coordinate
        @JvmField val create_order_hint_customer_location_map_code = R.string.create_order_hint_customer_location_map_code
        @JvmField val create_order_hint_customer_location_neighborhood = R.string.create_order_hint_customer_location_neighborhood
        @JvmField val create_order_neighborhoods_error = R.string.create_order_neighborhoods_error
        @JvmField val create_order_neighborhoods_loading = R.string.create_order_neighborhoods_loading
        @JvmField val empty = R.string.empty
        @JvmField val error_field_must_be_ten_digits_length = R.string.error_field_must_be_ten_digits_length
        @JvmField val error_field_must_contain_digits_only = R.string.error_field_must_contain_digits_only
        @JvmField val error_field_must_not_be_empty = R.string.error_field_must_not_be_empty
        @JvmField val error_field_must_start_with_prefix = R.string.error_field_must_start_with_prefix
        @JvmField val error_no_internet_connection = R.string.error_no_internet_connection
        @JvmField val error_unknown_error_occured = R.string.error_unknown_error_occured
        @JvmField val error_wrong_credentials = R.string.error_wrong_credentials
        @JvmField val toolbar_title_new_order = R.string.toolbar_title_new_order
    }

    object PluralResources {
        @JvmField val create_order_time_hours_option = R.plurals.create_order_time_hours_option
        @JvmField val create_order_time_minutes_option = R.plurals.create_order_time_minutes_option
    }

    object ColorResources {
        @JvmField val primaryTextDefaultMaterialLight = R.color.primary_text_default_material_light
        @JvmField val secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light
    }

    object Drawables {
        @JvmField val ic_close = R.drawable.ic_close
        @JvmField val ic_storefront = R.drawable.ic_storefront
    }
}
