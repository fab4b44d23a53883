/*
 * Builds the item lists and dialog rows for a create-order form, and turns the form's collected
 * values into an order request. The screen moves through loading, error and success states: the
 * loading and error builders return short fixed lists, and the success builder rebuilds the whole
 * form from a positional list of Resource values. The same 18-slot list is read again by
 * buildInquiryOrder, so both functions depend on one shared index order. Validation failures there
 * are thrown as specific exceptions, delivered through the Single's onError, and turned into user
 * text by buildInquiryConfirmationErrorMessage. Most builders use Single.create, so their work
 * runs on subscription and any exception thrown while building becomes onError instead of
 * escaping.
 */
package com.rensatra.core.manager.ui.createorder.loader

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.InquiryNewAutoLocationWithNeighborhood
import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.CustomerLocation
import com.rensatra.core.manager.data.model.InquiryNewGeoCoordinateLocation
import com.rensatra.core.manager.data.model.InquiryExistingLocation
import com.rensatra.core.manager.data.model.InquiryNewAutoLocation
import com.rensatra.core.manager.data.model.InquiryOrder
import com.rensatra.core.manager.data.model.InquiryNewMapCodeLocation
import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.PaymentMethod
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModel
import com.rensatra.core.manager.ui.createorder.exception.BadCustomerLocationException
import com.rensatra.core.manager.ui.createorder.exception.BadCustomerLocationExistingSelectionException
import com.rensatra.core.manager.ui.createorder.exception.BadCustomerLocationGeoCoordinateException
import com.rensatra.core.manager.ui.createorder.exception.BadCustomerLocationMapCodeException
import com.rensatra.core.manager.ui.createorder.exception.BadCustomerLocationTitleException
import com.rensatra.core.manager.ui.createorder.exception.BadCustomerNameException
import com.rensatra.core.manager.ui.createorder.exception.BadCustomerPhoneException
import com.rensatra.core.manager.ui.createorder.exception.BadOrderInquiryDataException
import com.rensatra.core.manager.ui.createorder.exception.BadOrderNumberException
import com.rensatra.core.manager.ui.createorder.exception.BadPriceAmountException
import com.rensatra.core.manager.ui.createorder.model.AutoLocationDetailsItemUiModel
import com.rensatra.core.manager.ui.createorder.model.AutoLocationTitleItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CheckboxItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderEstimationItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderExistingNameDataModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderGeoCoordinateLocationDetailsItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderGeoCoordinateLocationTitleItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderHeaderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderInfoItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLoadingItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationMode
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationTypeItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameDataModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameMode
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNeighborhoodUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNewNameDataModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderPaymentMethod
import com.rensatra.core.manager.ui.createorder.model.CustomerLocationDataUiModel
import com.rensatra.core.manager.ui.createorder.model.CustomerLocationUiModel
import com.rensatra.core.manager.ui.createorder.model.DivisionUiModel
import com.rensatra.core.manager.ui.createorder.model.ErrorItemUiModel
import com.rensatra.core.manager.ui.createorder.model.MapCodeDataModel
import com.rensatra.core.manager.ui.createorder.model.PaymentMethodItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PhoneItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PickerItemUiModel
import com.rensatra.core.manager.ui.createorder.model.TimeDataUiModel
import com.rensatra.core.manager.ui.createorder.model.TimeSelectionUiModel
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Returns a single loading row; the view model is not read.
 */
internal fun buildBrandsLoadingUiModel(viewModel: CreateOrderViewModel): List<CreateOrderItemUiModel> {
    return listOf(CreateOrderLoadingItemUiModel(R.string.create_order_brands_loading))
}

internal fun buildBrandsErrorUiModel(viewModel: CreateOrderViewModel): List<CreateOrderItemUiModel> {
    // A single error row whose retry button is bound to reloadBrands.
    return listOf(ErrorItemUiModel(R.string.create_order_brands_error, R.string.button_retry, viewModel::reloadBrands))
}

/**
 * Wraps the one-row loading list in a Single so it can be combined with the other asynchronous
 * builders; the try/catch sends any construction failure to onError.
 */
internal fun buildNeighborhoodsLoadingUiModel(viewModel: CreateOrderViewModel): Single<List<CreateOrderItemUiModel>> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(listOf(CreateOrderLoadingItemUiModel(R.string.create_order_neighborhoods_loading)))
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

internal fun buildNeighborhoodsErrorUiModel(viewModel: CreateOrderViewModel): Single<List<CreateOrderItemUiModel>> {
    return Single.create { emitter ->
        try {
            // The retry lambda calls refresh on the view model, so pressing retry re-runs whatever
            // refresh triggers rather than a call bound by method reference.
            emitter.onSuccess(listOf(
                ErrorItemUiModel(R.string.create_order_neighborhoods_error, R.string.button_retry) {
                    viewModel.refresh()
                }
            ))
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

/**
 * Idle, loading and error customer states all begin with the delivery header and an editable phone
 * row; a null phone is shown as an empty field, and edits go to setPhone.
 */
internal fun buildCustomerIdleUiModel(viewModel: CreateOrderViewModel, phone: String?): List<CreateOrderItemUiModel> {
    val deliveryHeader = CreateOrderHeaderItemUiModel(R.string.create_order_group_delivery)
    val phoneItem = PhoneItemUiModel(phone ?: "", viewModel::setPhone)
    return listOf(deliveryHeader, phoneItem)
}

internal fun buildCustomerLoadingUiModel(viewModel: CreateOrderViewModel, phone: String?): List<CreateOrderItemUiModel> {
    val deliveryHeader = CreateOrderHeaderItemUiModel(R.string.create_order_group_delivery)
    val phoneItem = PhoneItemUiModel(phone ?: "", viewModel::setPhone)
    // The loading state appends a progress row under the phone field, giving three items in total.
    val phoneLoader = CreateOrderLoadingItemUiModel(R.string.create_order_customer_loading)
    return listOf(deliveryHeader, phoneItem, phoneLoader)
}

internal fun buildCustomerErrorUiModel(viewModel: CreateOrderViewModel, phone: String?): List<CreateOrderItemUiModel> {
    val deliveryHeader = CreateOrderHeaderItemUiModel(R.string.create_order_group_delivery)
    val phoneItem = PhoneItemUiModel(phone ?: "", viewModel::setPhone)
    // The error state appends an error row whose retry calls reloadPhone.
    val phoneError = ErrorItemUiModel(R.string.create_order_customer_error, R.string.button_retry, viewModel::reloadPhone)
    return listOf(deliveryHeader, phoneItem, phoneError)
}

// args: 0 phone, 1 name, 2 non-Arabic flag, 3 new/existing location, 4 existing location, 5 neighborhood,
// 6 new location type, 7 location title, 8 location details, 9 map code, 10 address, 11 brand, 12 branch,
// 13 order number, 14 price, 15 preparation time, 16 promise time, 17 payment method
internal fun buildCustomerSuccessUiModel(viewModel: CreateOrderViewModel, args: List<Resource<*>>): Single<List<CreateOrderItemUiModel>> {
    // Builds the full form top to bottom: delivery section (phone, name, checkbox, then location
    // rows chosen by args[3] and args[6]), product section (brand, branch), info section (number,
    // price, times) and, when one is set, payment. Missing or wrongly typed slots mostly become
    // empty text; an args list shorter than 18 throws IndexOutOfBounds, which the catch emits as
    // onError.
    return Single.create { emitter ->
        try {
            val items = mutableListOf<CreateOrderItemUiModel>()
            items.add(CreateOrderHeaderItemUiModel(R.string.create_order_group_delivery))
            // A safe cast, so a null or non-String value shows an empty phone field instead of
            // failing.
            items.add(PhoneItemUiModel(args[0].data as? String ?: "", viewModel::setPhone))
            // Unlike the other slots this is a hard cast, so a null or foreign value in args[1]
            // throws and the whole list fails through onError. The when is used as an expression,
            // so its two branches must cover every subtype.
            items.add(when (val nameData = args[1].data as CreateOrderNameDataModel) {
                is CreateOrderNewNameDataModel -> {
                    // A new name gets the helper text, the flag set to true, and edits routed to
                    // setName.
                    CreateOrderNameItemUiModel(R.string.create_order_helper_customer_name, true, nameData.name, viewModel::setName)
                }
                is CreateOrderExistingNameDataModel -> {
                    // An existing name is shown with the flag set to false, the empty string
                    // resource as helper, and a no-op edit callback, so typing there changes
                    // nothing in the view model.
                    CreateOrderNameItemUiModel(R.string.empty, false, nameData.name) {}
                }
            })
            // The checkbox defaults to unchecked when args[2] is missing.
            items.add(CheckboxItemUiModel(args[2].data as? Boolean ?: false, viewModel::setNonArabicCustomer))
            // The location section depends on the mode in args[3]. If it is null or of another
            // type, neither branch runs and the form jumps straight from the checkbox to the
            // product section.
            if (CreateOrderNameMode.NEW == args[3].data as? CreateOrderNameMode) {
                // Everything below needs a location type in args[6]. If that is null, only this
                // header is added, with no type selector, picker, title or details rows.
                items.add(CreateOrderHeaderItemUiModel(R.string.create_order_group_new_customer_location))
                (args[6].data as? CreateOrderLocationMode)?.let { mode ->
                    items.add(when (mode) {
                        // Exactly one of the three flags is true, marking the current type. All
                        // three callbacks are passed every time, so the user can switch to any
                        // type, including the current one.
                        CreateOrderLocationMode.AUTO -> CreateOrderLocationTypeItemUiModel(
                            true, false, false,
                            { viewModel.selectLocationType(CreateOrderLocationMode.AUTO) },
                            { viewModel.selectLocationType(CreateOrderLocationMode.MAP_CODE) },
                            { viewModel.selectLocationType(CreateOrderLocationMode.ADDRESS) }
                        )
                        CreateOrderLocationMode.MAP_CODE -> CreateOrderLocationTypeItemUiModel(
                            false, true, false,
                            { viewModel.selectLocationType(CreateOrderLocationMode.AUTO) },
                            { viewModel.selectLocationType(CreateOrderLocationMode.MAP_CODE) },
                            { viewModel.selectLocationType(CreateOrderLocationMode.ADDRESS) }
                        )
                        CreateOrderLocationMode.ADDRESS -> CreateOrderLocationTypeItemUiModel(
                            false, false, true,
                            { viewModel.selectLocationType(CreateOrderLocationMode.AUTO) },
                            { viewModel.selectLocationType(CreateOrderLocationMode.MAP_CODE) },
                            { viewModel.selectLocationType(CreateOrderLocationMode.ADDRESS) }
                        )
                    })
                    // One picker row is added per type. AUTO shows the chosen neighborhood,
                    // MAP_CODE the code, and ADDRESS the resolved address; each opens its own
                    // dialog.
                    if (CreateOrderLocationMode.AUTO == mode) {
                        val neighborhood = args[5].data as? Neighborhood
                        // The label is the neighborhood name over "municipality, city, country";
                        // with no neighborhood selected the picker text is empty.
                        val text = neighborhood?.run { buildSpannedLabel(viewModel, name, buildNeighborhoodDescription(viewModel, this)) } ?: ""
                        items.add(PickerItemUiModel(R.string.create_order_hint_customer_location_neighborhood, text) {
                            viewModel.requestNeighborhoodDialog()
                        })
                    } else if (CreateOrderLocationMode.MAP_CODE == mode) {
                        val mapCodeData = args[9].data as? MapCodeDataModel
                        // The map code is shown as raw text, or empty if none has been entered.
                        items.add(PickerItemUiModel(R.string.create_order_hint_customer_location_map_code, mapCodeData?.mapCode ?: "") {
                            viewModel.requestMapCodeDialog()
                        })
                    } else if (CreateOrderLocationMode.ADDRESS == mode) {
                        val address = (args[10].data as? Address)?.run {
                            // The top line joins only the non-null parts. For example, cityName
                            // "A", postalCode null and countryName "B" gives "A, B", and
                            // addressLine becomes the second line.
                            buildSpannedLabel(viewModel, listOfNotNull(cityName, postalCode, countryName).joinToString(", "), addressLine)
                        } ?: ""
                        items.add(PickerItemUiModel(R.string.create_order_hint_customer_location_geo_coordinate, address) {
                            viewModel.requestGeoCoordinateDialog()
                        })
                    }
                    // Title and details always go to the same setters. AUTO and MAP_CODE share one
                    // row type, while ADDRESS uses a separate row type for both fields.
                    val title = args[7].data as? String ?: ""
                    items.add(when (mode) {
                        CreateOrderLocationMode.AUTO -> AutoLocationTitleItemUiModel(title, viewModel::setNewLocationTitle)
                        CreateOrderLocationMode.MAP_CODE -> AutoLocationTitleItemUiModel(title, viewModel::setNewLocationTitle)
                        CreateOrderLocationMode.ADDRESS -> CreateOrderGeoCoordinateLocationTitleItemUiModel(title, viewModel::setNewLocationTitle)
                    })
                    val details = args[8].data as? String ?: ""
                    items.add(when (mode) {
                        CreateOrderLocationMode.AUTO -> AutoLocationDetailsItemUiModel(details, viewModel::setNewLocationDetails)
                        CreateOrderLocationMode.MAP_CODE -> AutoLocationDetailsItemUiModel(details, viewModel::setNewLocationDetails)
                        CreateOrderLocationMode.ADDRESS -> CreateOrderGeoCoordinateLocationDetailsItemUiModel(details, viewModel::setNewLocationDetails)
                    })
                }
            } else if (CreateOrderNameMode.EXISTING == args[3].data as? CreateOrderNameMode) {
                // For an existing location the picker shows its name over its address, or empty
                // text if nothing is selected yet.
                val text = (args[4].data as? CustomerLocation)?.run {
                    buildSpannedLabel(
                        viewModel, name, address
                    )
                } ?: ""
                items.add(PickerItemUiModel(R.string.create_order_hint_customer_location, text, viewModel::requestCustomerLocationsDialog))
            }
            items.add(CreateOrderHeaderItemUiModel(R.string.create_order_group_product))
            // Brand and branch pickers show only the selected item's name, or empty text.
            items.add(PickerItemUiModel(R.string.create_order_hint_brand, (args[11].data as? Brand)?.name
                ?: "", viewModel::requestBrandsDialog))
            items.add(PickerItemUiModel(R.string.create_order_hint_branch, (args[12].data as? Branch)?.name
                ?: "", viewModel::requestBranchesDialog))
            items.add(CreateOrderHeaderItemUiModel(R.string.create_order_group_info))
            // Order number and price are passed through as the raw strings the user typed; parsing
            // happens only in buildInquiryOrder.
            items.add(CreateOrderInfoItemUiModel(
                args[13].data as? String ?: "",
                args[14].data as? String ?: "",
                viewModel::setNumber, viewModel::setPrice
            ))
            // Preparation time is always shown in minutes.
            items.add(CreateOrderEstimationItemUiModel(
                (args[15].data as? Int)?.let {
                    viewModel.appContext.resources.getQuantityString(R.plurals.create_order_time_minutes_option, it, it)
                } ?: "",
                (args[16].data as? Int)?.let {
                    // Promise time uses minutes up to 90 and whole hours above that, by integer
                    // division: 90 shows 90 minutes, 120 shows 2 hours, and 150 also shows 2
                    // hours.
                    if (it <= 90) {
                        viewModel.appContext.resources.getQuantityString(R.plurals.create_order_time_minutes_option, it, it)
                    } else {
                        val hours = it / 60
                        viewModel.appContext.resources.getQuantityString(R.plurals.create_order_time_hours_option, hours, hours)
                    }
                } ?: "",
                viewModel::requestPreparationTimeDialog, viewModel::requestPromiseTimeDialog
            ))
            (args[17].data as? CreateOrderPaymentMethod)?.let {
                // The payment row appears only when args[17] holds a method. Exactly one flag is
                // true, and each callback selects its own method.
                items.add(PaymentMethodItemUiModel(
                    CreateOrderPaymentMethod.CASH == it,
                    CreateOrderPaymentMethod.CARD == it,
                    CreateOrderPaymentMethod.PREPAID == it,
                    { viewModel.selectPaymentMethod(CreateOrderPaymentMethod.CASH) },
                    { viewModel.selectPaymentMethod(CreateOrderPaymentMethod.CARD) },
                    { viewModel.selectPaymentMethod(CreateOrderPaymentMethod.PREPAID) }
                ))
            }
            // Items are emitted in the order they were added, which is the order the list shows
            // them.
            emitter.onSuccess(items)
        } catch (e: Exception) {
            // Catches cast failures, index errors and resource lookup errors raised above.
            emitter.onError(e)
        }
    }
}

/**
 * Fallback layout with an empty phone field and a generic error message. Its retry also calls
 * reloadPhone.
 */
internal fun buildLayoutErrorUiModel(viewModel: CreateOrderViewModel): List<CreateOrderItemUiModel> {
    val deliveryHeader = CreateOrderHeaderItemUiModel(R.string.create_order_group_delivery)
    val phoneItem = PhoneItemUiModel("", viewModel::setPhone)
    val phoneError = ErrorItemUiModel(R.string.error_unknown_error_occured, R.string.button_retry, viewModel::reloadPhone)
    return listOf(deliveryHeader, phoneItem, phoneError)
}

/**
 * Converts a saved location into dialog text. The charge is formatted with no decimals using
 * Java's half-up rounding (12.5 gives "13", 12.4 gives "12"), and promiseTime is read as
 * milliseconds and truncated to whole minutes (1,800,000 gives 30, 90,000 gives 1).
 */
internal fun buildCustomerLocationUiModel(viewModel: CreateOrderViewModel, location: CustomerLocation): Single<CustomerLocationUiModel> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(CustomerLocationDataUiModel(
                location.id,
                location.name,
                location.address,
                String.format("%.0f", location.deliveryCharge),
                TimeUnit.MILLISECONDS.toMinutes(location.promiseTime).let { minutes ->
                    viewModel.appContext.getString(R.string.create_order_dialog_neighborhood_promise_time, minutes)
                }
            ))
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

/**
 * Maps each neighborhood the same way as a saved location, adding the place description. An empty
 * input emits an empty list, and output order follows input order.
 */
internal fun buildNeighborhoodUiModels(viewModel: CreateOrderViewModel, list: List<Neighborhood>): Single<List<CreateOrderNeighborhoodUiModel>> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(list.map {
                CreateOrderNeighborhoodUiModel(
                    it.id,
                    it.name,
                    buildNeighborhoodDescription(viewModel, it),
                    String.format("%.0f", it.deliveryCharge),
                    TimeUnit.MILLISECONDS.toMinutes(it.promiseTime).let { minutes ->
                        viewModel.appContext.getString(R.string.create_order_dialog_neighborhood_promise_time, minutes)
                    }
                )
            })
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

internal fun buildNeighborhoodDescription(viewModel: CreateOrderViewModel, neighborhood: Neighborhood): String {
    // Always joins all three parts with ", ", with no filtering of its parts.
    return listOf(neighborhood.municipalityName, neighborhood.cityName, neighborhood.countryName).joinToString(", ")
}

/**
 * Each value keeps its number of minutes as data, with a plural minutes label such as the quantity
 * string for 15.
 */
internal fun buildPreparationTimeUiModels(viewModel: CreateOrderViewModel, list: List<Int>): Single<List<TimeSelectionUiModel>> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(list.map {
                TimeDataUiModel(it, viewModel.appContext.resources.getQuantityString(R.plurals.create_order_time_minutes_option, it, it))
            })
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

/**
 * The stored value stays in minutes, but the label follows the same rule as the form summary: up
 * to 90 it is shown in minutes, and above that in truncated hours (for example 180 gives 3 hours).
 */
internal fun buildPromiseTimeUiModels(viewModel: CreateOrderViewModel, list: List<Int>): Single<List<TimeSelectionUiModel>> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(list.map {
                TimeDataUiModel(it, if (it <= 90) {
                    viewModel.appContext.resources.getQuantityString(R.plurals.create_order_time_minutes_option, it, it)
                } else {
                    val hours = (it / 60)
                    viewModel.appContext.resources.getQuantityString(R.plurals.create_order_time_hours_option, hours, hours)
                })
            })
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

/**
 * Brands and branches become plain id/name rows in input order for the picker dialogs.
 */
internal fun buildBrandUiModels(viewModel: CreateOrderViewModel, brands: List<Brand>): List<DivisionUiModel> {
    return brands.map { DivisionUiModel(it.id, it.name) }
}

internal fun buildBranchUiModels(viewModel: CreateOrderViewModel, branches: List<Branch>): List<DivisionUiModel> {
    return branches.map { DivisionUiModel(it.id, it.name) }
}

/**
 * Checks the error type in order, so the first matching case wins. Both location-selection errors
 * share one message, and any other type or a null error falls to the generic message.
 */
internal fun buildInquiryConfirmationErrorMessage(viewModel: CreateOrderViewModel, error: Throwable?): String {
    return when (error) {
        is BadCustomerNameException -> viewModel.appContext.getString(R.string.create_order_error_bad_customer_name)
        is BadCustomerLocationException -> viewModel.appContext.getString(R.string.create_order_error_bad_customer_location)
        is BadCustomerLocationExistingSelectionException -> viewModel.appContext.getString(R.string.create_order_error_bad_customer_location)
        is BadCustomerLocationTitleException -> viewModel.appContext.getString(R.string.create_order_error_bad_customer_location_title)
        is BadCustomerLocationMapCodeException -> viewModel.appContext.getString(R.string.create_order_error_bad_customer_location_map_code)
        is BadOrderNumberException -> viewModel.appContext.getString(R.string.create_order_error_bad_order_number)
        is BadPriceAmountException -> viewModel.appContext.getString(R.string.create_order_error_bad_order_price)
        else -> viewModel.appContext.getString(R.string.error_unknown_error_occured)
    }
}

/**
 * Two-line label: the top part at 16dp in the primary text color, and the newline plus the bottom
 * part at 14dp in the secondary color. For example, "Home" with "Street 5" gives "Home\nStreet 5",
 * with spans at 0..4 and 4..13. With a null bottom label there is no newline and the second range
 * is empty.
 */
private fun buildSpannedLabel(viewModel: CreateOrderViewModel, topLabel: String, bottomLabel: String?): CharSequence {
    val descriptionValue = if (bottomLabel != null) "\n" + bottomLabel else ""
    return SpannableString(topLabel + descriptionValue).apply {
        setSpan(AbsoluteSizeSpan(16, true), 0, topLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(ContextCompat.getColor(viewModel.appContext, R.color.primary_text_default_material_light)), 0,
            topLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(AbsoluteSizeSpan(14, true), topLabel.length, topLabel.length + descriptionValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(ContextCompat.getColor(viewModel.appContext, R.color.secondary_text_default_material_light)),
            topLabel.length, topLabel.length + descriptionValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

// args use the same order as in buildCustomerSuccessUiModel
internal fun buildInquiryOrder(viewModel: CreateOrderViewModel, args: List<Resource<*>>): Single<InquiryOrder> {
    // Validates the slots in constructor-argument order: phone, name, flag, location, brand,
    // branch, number, price, payment, preparation time, promise time. The first failure throws and
    // is emitted as onError, so only one error is reported at a time. For example, a missing brand
    // hides a bad price.
    return Single.create { emitter ->
        try {
            // The phone check only requires a String to be present, so an empty phone passes here.
            emitter.onSuccess(InquiryOrder(
                args[0].data as? String
                    ?: throw BadCustomerPhoneException(),
                (args[1].data as? CreateOrderNameDataModel)?.run {
                    // Whitespace-only names such as "  " are rejected, as is a missing name model.
                    if (name.isBlank()) {
                        throw BadCustomerNameException()
                    } else {
                        name
                    }
                } ?: throw BadCustomerNameException(),
                args[2].data as? Boolean
                    ?: throw BadOrderInquiryDataException(), when (
                    args[3].data as? CreateOrderNameMode
                        ?: throw BadCustomerLocationException()
                ) {
                    // Existing locations need a selected saved location and send only its id and
                    // delivery charge.
                    CreateOrderNameMode.EXISTING -> {
                        (args[4].data as? CustomerLocation)?.run {
                            InquiryExistingLocation(id, deliveryCharge)
                        } ?: throw BadCustomerLocationExistingSelectionException()
                    }
                    // A new location needs a non-blank title whatever its type; a null or blank
                    // title throws before the type is read.
                    CreateOrderNameMode.NEW -> {
                        with(args[7].data as? String) {
                            if (null == this || isBlank()) {
                                throw BadCustomerLocationTitleException()
                            } else {
                                this
                            }
                        }.let { title ->
                            with(args[8].data as? String) {
                                // Details are optional and passed through unchanged, including
                                // null.
                                this
                            }.let { details ->
                                (args[6].data as? CreateOrderLocationMode)?.run {
                                    // A missing type throws the generic location error through the
                                    // outer elvis.
                                    when (this) {
                                        // AUTO never fails: with a neighborhood it sends the
                                        // neighborhood's lat and lng, and without one it falls
                                        // back to a location with only title and details.
                                        CreateOrderLocationMode.AUTO -> {
                                            (args[5].data as? Neighborhood)?.run {
                                                InquiryNewAutoLocationWithNeighborhood(
                                                        title,
                                                        lat,
                                                        lng,
                                                        details
                                                )
                                            } ?: InquiryNewAutoLocation(
                                                    title,
                                                    details
                                            ) }
                                        // MAP_CODE requires the entered code's coordinates;
                                        // without them it throws the map-code error.
                                        CreateOrderLocationMode.MAP_CODE -> {
                                            (args[9].data as? MapCodeDataModel)?.run {
                                                InquiryNewMapCodeLocation(title, lat, lng, details)
                                            } ?: throw BadCustomerLocationMapCodeException() }
                                        // ADDRESS requires a resolved address for its line and
                                        // coordinates; without one it throws the geo-coordinate
                                        // error.
                                        CreateOrderLocationMode.ADDRESS -> {
                                            (args[10].data as? Address)?.run {
                                                InquiryNewGeoCoordinateLocation(
                                                        title,
                                                        addressLine,
                                                        lat,
                                                        lng,
                                                        details
                                                )
                                            } ?: throw BadCustomerLocationGeoCoordinateException() }
                                    }
                                } ?: throw BadCustomerLocationException()
                            }
                        }
                    }
                },
                (args[11].data as? Brand)?.id
                    ?: throw BadOrderInquiryDataException(),
                (args[12].data as? Branch)?.id
                    ?: throw BadOrderInquiryDataException(),
                (args[13].data as? String)
                    ?.takeUnless { it.isBlank() } ?: throw BadOrderNumberException(),
                with(args[14].data as? String) {
                    try {
                        this!!.toDouble()
                    } catch (e: Exception) {
                        throw BadPriceAmountException()
                    }
                },
                when (args[17].data as? CreateOrderPaymentMethod
                    ?: throw BadOrderInquiryDataException()) {
                    // Maps the form's payment choice one-to-one onto the request's payment enum. A
                    // missing choice throws before this mapping.
                    CreateOrderPaymentMethod.CASH -> {
                        PaymentMethod.CASH
                    }
                    CreateOrderPaymentMethod.CARD -> {
                        PaymentMethod.CARD
                    }
                    CreateOrderPaymentMethod.PREPAID -> {
                        PaymentMethod.PREPAID
                    }
                },
                args[15].data as? Int
                    ?: throw BadOrderInquiryDataException(),
                args[16].data as? Int
                    ?: throw BadOrderInquiryDataException()
            ))
        } catch (e: Exception) {
            // Every validation exception above reaches the subscriber here.
            emitter.onError(e)
        }
    }
}
