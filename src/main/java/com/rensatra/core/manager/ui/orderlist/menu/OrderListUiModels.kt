/*
 * Turns order-list domain data into display models for the order list screen, using extension
 * functions on OrderListViewModel that read its context for strings, colors and formatting. Active
 * order details are built inside a Single that maps order status, driver status and ETAs to texts,
 * colors, icons, visibility flags and click lambdas. It emits the model on success or passes any
 * exception to onError. Archived orders use the same Single pattern, but every failure there is
 * replaced by OrderListInvalidArchivedOrderDataException. Error builders produce models whose
 * retry lambdas call back into refreshActiveOrders or reloadArchivedOrdersPage, and
 * buildDeliveryText colors the time at the end of a formatted string.
 */
package com.rensatra.core.manager.ui.orderlist.menu

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.rensatra.core.manager.R.color.*
import com.rensatra.core.manager.R.drawable
import com.rensatra.core.manager.R.drawable.*
import com.rensatra.core.manager.R.string
import com.rensatra.core.manager.R.string.*
import com.rensatra.core.manager.data.model.DriverStatusArrivedAtPickupLocation
import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.DriverStatusDrivingToDeliveryLocation
import com.rensatra.core.manager.data.model.DriverStatusFailedToDeliver
import com.rensatra.core.manager.data.model.DriverStatusDrivingToPickupLocation
import com.rensatra.core.manager.data.model.OrderEta
import com.rensatra.core.manager.data.model.OrderStatus
import com.rensatra.core.manager.data.model.OrderStatus.*
import com.rensatra.core.manager.data.model.DriverStatus
import com.rensatra.core.manager.data.model.DriverStatusArrivedAtDeliveryLocation
import com.rensatra.core.manager.data.model.DriverStatusIdle
import com.rensatra.core.manager.data.model.DriverStatusDelivered
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.model.DriverStatusPickedUp
import com.rensatra.core.manager.ui.orderlist.OrderListViewModel
import com.rensatra.core.manager.ui.orderlist.exception.OrderListInvalidArchivedOrderDataException
import com.rensatra.core.manager.ui.orderlist.exception.OrderListMissingOrdersException
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderDetailsUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemErrorUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemErrorUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemSuccessUiModel
import io.reactivex.Single
import java.net.UnknownHostException
import java.text.NumberFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Builds the full details model for one active order. Single.create runs its body on each
 * subscription, so every Date() reading below reflects subscription time, not the moment this
 * function was called.
 */
internal inline fun OrderListViewModel.buildActiveOrderDetailsSuccessUiModelSingle(
        activeOrderPath: String,
        activeOrderDetails: ActiveOrder,
        activeOrderStatus: OrderStatus,
        driverStatus: DriverStatus,
        orderEta: OrderEta,
        requestProcessingStatus: ResourceStatus
): Single<ActiveOrderDetailsUiModel> = Single.create {

    try {
        // The progress layout is shown only while the request is LOADING; every other
        // ResourceStatus hides it.
        val requestProcessingLayoutVisible = requestProcessingStatus == ResourceStatus.LOADING

        val orderNumber = context.getString(order_list_item_order_number, activeOrderDetails.orderNumber)

        val outOfDeliveryZone = activeOrderDetails.outOfDeliveryZone
        // The lambda only requests the dialog when the view invokes it, and it keeps a reference
        // to this view model for that call.
        val requestOutOfDeliveryZoneDialog = fun() { requestOutOfZoneDialog() }

        // Only the three pre-pickup statuses get the accent color; ON_THE_WAY, DONE and CANCELLED
        // fall to the disabled hint color.
        val orderStatusTextColor = when (activeOrderStatus) {
            SENDING, IN_PROGRESS, READY_FOR_DELIVERY -> colorAccent
            else -> disabledTextDefaultHintMaterialLight
        }.let { colorId -> ContextCompat.getColor(context, colorId) }
        // ON_THE_WAY is the only status that hides the icon, even though the next block still
        // assigns it one.
        val orderStatusImageViewVisible = when (activeOrderStatus) {
            SENDING, IN_PROGRESS, READY_FOR_DELIVERY, DONE, CANCELLED -> true
            else -> false
        }
        // This has no else branch, so it must cover every OrderStatus value; ON_THE_WAY shares the
        // preparation icon.
        val orderStatusImageResId = when (activeOrderStatus) {
            SENDING, IN_PROGRESS, READY_FOR_DELIVERY, ON_THE_WAY -> ic_preparation_status
            DONE -> ic_delivered_status
            CANCELLED -> ic_cancelled_status
        }
        // ON_THE_WAY shows the same text as READY_FOR_DELIVERY.
        val orderStatusTextResId = when (activeOrderStatus) {
            SENDING -> order_list_item_status_sending_order
            IN_PROGRESS -> order_list_item_status_in_progress
            READY_FOR_DELIVERY, ON_THE_WAY -> order_list_item_status_ready_for_delivery
            DONE -> order_list_item_status_delivered
            CANCELLED -> order_list_item_status_cancelled
        }

        // The driver line is hidden for SENDING, DONE and CANCELLED and shown for IN_PROGRESS,
        // READY_FOR_DELIVERY and ON_THE_WAY.
        val driverStatusTextViewVisible = when (activeOrderStatus) {
            SENDING, DONE, CANCELLED -> false
            else -> true
        }
        // This is used as an expression with no else branch, so every DriverStatus subtype listed
        // must be handled. Only the two driving states compute a countdown.
        val driverStatusTextView = when (driverStatus) {
            is DriverStatusIdle -> context.getString(order_list_item_driver_status_connecting)
            is DriverStatusDrivingToPickupLocation -> {
                val currentTimeMillis = Date().time

                val expectedPickUpEta = orderEta.expectedPickupEta
                val actualPickUpEta = orderEta.actualPickupEta

                // A countdown needs both ETAs and an actual ETA that is still in the future.
                // Missing data or an ETA that has already passed falls back to the "arriving now"
                // text.
                when {
                    expectedPickUpEta != null &&
                            actualPickUpEta != null &&
                            actualPickUpEta >= currentTimeMillis -> {

                        // For example, an actual ETA 150,000 ms ahead gives 2 minutes, because
                        // toMinutes truncates; 30,000 ms ahead is under a minute and becomes 1.
                        val etaDiffMillis = actualPickUpEta - currentTimeMillis

                        val estimatedPickUpTime = when {
                            etaDiffMillis >= TimeUnit.MINUTES.toMillis(1) -> TimeUnit.MILLISECONDS.toMinutes(etaDiffMillis)
                            else -> 1L // Set to minimum 1 minute
                        }

                        // Positive means late and negative means early, truncated toward zero. For
                        // example, 90,000 ms gives 1 minute late, ±59,000 ms gives 0 (on time),
                        // and -120,000 ms gives 2 minutes early.
                        val onTimeDiffMillis = actualPickUpEta - expectedPickUpEta
                        val onTimeDiffMinutes = TimeUnit.MILLISECONDS.toMinutes(onTimeDiffMillis)

                        val onTimeStatusMessage = when {
                            // abs keeps the early count positive so the string resource receives a
                            // plain number of minutes.
                            onTimeDiffMinutes == 0L ->
                                context.getString(order_list_item_driver_status_on_time)
                            onTimeDiffMinutes > 0L ->
                                context.getString(order_list_item_driver_status_time_late, abs(onTimeDiffMinutes))
                            else ->
                                context.getString(order_list_item_driver_status_time_early, abs(onTimeDiffMinutes))
                        }

                        // The format arguments are the countdown minutes followed by the on-time
                        // phrase.
                        context.getString(
                                order_list_item_driver_status_arrives_at_pickup_location,
                                estimatedPickUpTime,
                                onTimeStatusMessage
                        )
                    }
                    else -> context.getString(order_list_item_driver_status_arriving_now)
                }

            }
            is DriverStatusArrivedAtPickupLocation -> context.getString(order_list_item_driver_status_arrived_at_pickup_location)
            is DriverStatusPickedUp -> context.getString(order_list_item_driver_status_picked_order)
            is DriverStatusDrivingToDeliveryLocation -> {
                // Mirrors the pickup branch, with delivery ETAs and the delivery-location string
                // instead.
                val currentTimeMillis = Date().time

                val expectedDeliveryEta = orderEta.expectedDeliveryEta
                val actualDeliveryEta = orderEta.actualDeliveryEta

                when {
                    expectedDeliveryEta != null &&
                            actualDeliveryEta != null &&
                            actualDeliveryEta >= currentTimeMillis -> {

                        val etaDiffMillis = actualDeliveryEta - currentTimeMillis

                        val estimatedDeliveryTime = when {
                            etaDiffMillis >= TimeUnit.MINUTES.toMillis(1) -> TimeUnit.MILLISECONDS.toMinutes(etaDiffMillis)
                            else -> 1L // Set to minimum 1 minute
                        }
                        val onTimeDiffMillis = actualDeliveryEta - expectedDeliveryEta
                        val onTimeDiffMinutes = TimeUnit.MILLISECONDS.toMinutes(onTimeDiffMillis)

                        val onTimeStatusMessage = when {
                            onTimeDiffMinutes == 0L ->
                                context.getString(order_list_item_driver_status_on_time)
                            onTimeDiffMinutes > 0L ->
                                context.getString(order_list_item_driver_status_time_late, abs(onTimeDiffMinutes))
                            else ->
                                context.getString(order_list_item_driver_status_time_early, abs(onTimeDiffMinutes))
                        }

                        context.getString(
                                order_list_item_driver_status_arrives_at_delivery_location,
                                estimatedDeliveryTime,
                                onTimeStatusMessage
                        )
                    }
                    else -> context.getString(order_list_item_driver_status_arriving_now)
                }

            }
            is DriverStatusArrivedAtDeliveryLocation -> context.getString(order_list_item_driver_status_arrived_at_delivery_location)
            is DriverStatusDelivered -> context.getString(order_list_item_driver_status_delivered_order)
            is DriverStatusFailedToDeliver -> context.getString(order_list_item_driver_status_failed_to_deliver_order)
        }

        val customerName = context.getString(order_list_item_customer_name, activeOrderDetails.customerName)
        // NumberFormat uses the default locale's grouping and decimal symbols.
        val total = context.getString(
                order_list_item_total,
                NumberFormat.getNumberInstance().format(activeOrderDetails.total)
        )
        // A null delivery charge shows "-". Otherwise "%.0f" rounds to a whole number, so 12.6
        // becomes "13".
        val deliveryCharge = context.getString(
                order_list_item_delivery_charge,
                activeOrderDetails.deliveryCharge?.let { String.format("%.0f", it) } ?: "-"
        )
        val creationTime = activeOrderDetails.creationTime
        // Same pattern is reused for the delivery time below
        val pattern = when {
            DateUtils.isToday(creationTime) -> "hh:mm a"
            else -> "dd/MM - hh:mm a"
        }
        val orderDateText = DateFormat.format(pattern, Date(creationTime)).toString()
        val orderDate = context.getString(order_list_item_ordered, orderDateText)
        // An idle driver gets no ETA text; every other driver status gets a colored delivery line.
        val eta = when (driverStatus) {
            is DriverStatusIdle -> ""
            is DriverStatusDrivingToPickupLocation, is DriverStatusArrivedAtPickupLocation, is DriverStatusPickedUp,
            is DriverStatusDrivingToDeliveryLocation, is DriverStatusArrivedAtDeliveryLocation, is DriverStatusDelivered, is DriverStatusFailedToDeliver -> {
                val expectedDeliveryEta = orderEta.expectedDeliveryEta
                val actualDeliveryEta = orderEta.actualDeliveryEta

                when {
                    // If either delivery ETA is missing, the promised time is shown in green. For
                    // example, an order created at 10:00 with promiseTime 45 shows 10:45.
                    expectedDeliveryEta == null || actualDeliveryEta == null -> {
                        val customerEta = activeOrderDetails.creationTime.let {
                            it + TimeUnit.MINUTES.toMillis(activeOrderDetails.promiseTime)
                        }
                        DateFormat.format(pattern, Date(customerEta)).toString()
                                .let {
                                    buildDeliveryText(it, order_list_item_deliver, green)
                                }
                    }
                    else -> {
                        DateFormat.format(pattern, Date(actualDeliveryEta)).toString().let {
                            val color = when {
                                // Red means the actual ETA is later than the expected one by any
                                // amount; equal or earlier stays green.
                                actualDeliveryEta > expectedDeliveryEta -> red
                                else -> green
                            }
                            buildDeliveryText(it, order_list_item_deliver, color)
                        }
                    }
                }

            }
        }

        // Only IN_PROGRESS orders can be marked ready, and tapping moves them to
        // READY_FOR_DELIVERY through changeOrderStatus.
        val readyForDeliveryButtonEnabled = when (activeOrderStatus) {
            IN_PROGRESS -> true
            else -> false
        }
        // A disabled button still receives a no-op lambda, so the model always holds a callable
        // action.
        val onReadyForDeliveryButtonClick = when (readyForDeliveryButtonEnabled) {
            true -> {
                fun() { changeOrderStatus(activeOrderPath, READY_FOR_DELIVERY) }
            }
            else -> {
                fun() {}
            }
        }
        // Cancel is disabled for DONE or CANCELLED orders, or once the driver has delivered or
        // failed. It stays enabled in every other case, including while the driver is en route.
        val cancelOrderButtonEnabled =
                when (activeOrderStatus) {
                    DONE, CANCELLED -> false
                    else -> when (driverStatus) {
                        is DriverStatusDelivered, is DriverStatusFailedToDeliver -> false
                        else -> true
                    }
                }

        val onCancelOrderButtonClick = when (cancelOrderButtonEnabled) {
            true -> {
                fun() { changeOrderStatus(activeOrderPath, CANCELLED) }
            }
            else -> {
                fun() {}
            }
        }

        // The success model always hides the error text and pairs it with string.empty.
        val errorMessageTextViewVisible = false
        val errorMessageTextResId = string.empty

        // Arguments are positional, so their order must match the constructor's parameter order.
        val result = ActiveOrderDetailsUiModel(
                requestProcessingLayoutVisible, errorMessageTextViewVisible,
                errorMessageTextResId, true, orderNumber, outOfDeliveryZone,
                requestOutOfDeliveryZoneDialog, orderStatusImageViewVisible, orderStatusTextColor,
                orderStatusImageResId, orderStatusTextResId, driverStatusTextViewVisible,
                driverStatusTextView, customerName, total, deliveryCharge,
                orderDate, eta, readyForDeliveryButtonEnabled,
                onReadyForDeliveryButtonClick, cancelOrderButtonEnabled, onCancelOrderButtonClick
        )
        it.onSuccess(result)
    }
    catch (e: Exception) {
        // Any exception from resource lookup or formatting reaches the subscriber unchanged.
        it.onError(e)
    }
}

/**
 * The model for a closed order: only the error text is visible
 * (order_list_message_order_is_closed). All texts are blank, the color is 0, icon and status text
 * use the empty resources, and both buttons are disabled with no-op actions.
 */
internal inline fun OrderListViewModel.buildActiveOrderDetailsErrorUiModel() = ActiveOrderDetailsUiModel(
        false, true, order_list_message_order_is_closed,
        false, "",
        false, fun() {}, false, 0, drawable.empty,
        string.empty, false, "", "", "",
        "", "", deliveryText = "",
        readyButtonEnabled = false, readyButtonAction = fun() {},
        cancelButtonEnabled = false, cancelButtonAction = fun() {}
)

/**
 * A missing-orders exception shows the "no open orders" message. Any other throwable, including
 * the default null, shows the generic error. Both retry through refreshActiveOrders.
 */
internal inline fun OrderListViewModel.buildOrderListActiveOrderItemErrorUiModel(e: Throwable? = null) =
        when (e) {
            is OrderListMissingOrdersException -> ActiveOrderItemErrorUiModel(
                    order_list_message_no_open_orders,
                    fun() { refreshActiveOrders() }
            )
            else -> ActiveOrderItemErrorUiModel(
                    error_unknown_error_occured,
                    fun () { refreshActiveOrders() }
            )
        }

/**
 * loadNextPageAction is noinline because it is stored in the model rather than called inside this
 * inline function.
 */
internal inline fun OrderListViewModel.buildArchivedOrderSuccessUiModelSingle(
        archivedOrder: ArchivedOrder,
        noinline loadNextPageAction: () -> Unit
) = Single.create<ArchivedOrderItemSuccessUiModel> {
    try {
        // The archive time is passed through unformatted, as a raw value.
        val archivedOrderTime = archivedOrder.archiveTime
        val orderNumber = context.getString(order_list_item_order_number, archivedOrder.orderNumber)
        // There is no else branch, so both ArchivedOrder.OrderStatus values must be covered; each
        // maps to the icon and text used for the matching active status.
        val orderStatusImageResId = when (archivedOrder.status) {
            ArchivedOrder.OrderStatus.DELIVERED -> ic_delivered_status
            ArchivedOrder.OrderStatus.CANCELLED -> ic_cancelled_status
        }
        val orderStatusTextResId = when(archivedOrder.status) {
            ArchivedOrder.OrderStatus.DELIVERED -> order_list_item_status_delivered
            ArchivedOrder.OrderStatus.CANCELLED -> order_list_item_status_cancelled
        }
        val customerName = context.getString(order_list_item_customer_name, archivedOrder.customerName)
        // The total here comes from customPrice.
        val total = context.getString(
                order_list_item_total,
                NumberFormat.getNumberInstance().format(archivedOrder.customPrice)
        )
        // Unlike active orders, this uses NumberFormat instead of "%.0f", so fractional digits can
        // appear, and there is no "-" fallback.
        val deliveryCharge = context.getString(
                order_list_item_delivery_charge,
                NumberFormat.getNumberInstance().format(archivedOrder.deliveryCharge)
        )
        // The same today/older rule as active orders, applied to timeOfOrder.
        val orderDateText = archivedOrder.timeOfOrder.let {
            val pattern = when {
                DateUtils.isToday(it) -> "hh:mm a"
                else -> "dd/MM - hh:mm a"
            }
            DateFormat.format(pattern, Date(it)).toString()
        }
        val orderDate = context.getString(order_list_item_ordered, orderDateText)

        val result = ArchivedOrderItemSuccessUiModel(
                archiveTime = archivedOrderTime, numberText = orderNumber,
                orderStatusImageResId = orderStatusImageResId,
                orderStatusTextResId = orderStatusTextResId, customerNameText = customerName,
                totalText = total, deliveryChargeText = deliveryCharge, orderedText = orderDate,
                loadNextPageAction = loadNextPageAction
        )
        it.onSuccess(result)
    }
    catch (e: Exception) {
        // The original exception is dropped, so subscribers always receive
        // OrderListInvalidArchivedOrderDataException, whatever failed.
        it.onError(OrderListInvalidArchivedOrderDataException)
    }
}

/**
 * UnknownHostException maps to the no-internet message. Anything else, including null, maps to the
 * generic error. Both retry through reloadArchivedOrdersPage.
 */
internal inline fun OrderListViewModel.buildArchivedOrderErrorUiModel(e: Throwable?) : ArchivedOrderItemErrorUiModel {
    return when (e) {
        is UnknownHostException -> ArchivedOrderItemErrorUiModel(
                error_no_internet_connection, fun() { reloadArchivedOrdersPage() }
        )
        else -> ArchivedOrderItemErrorUiModel(
                error_unknown_error_occured, fun() { reloadArchivedOrdersPage() }
        )
    }
}

/**
 * Colors the last timeText.length characters, so baseText must place timeText at its very end. For
 * example, "Deliver by %1$s" with "10:45 AM" gives a 19-character string with characters 11 to 19
 * colored. spanColor is a color resource id resolved through ContextCompat.
 */
internal inline fun OrderListViewModel.buildDeliveryText(timeText: String, baseText: Int, spanColor: Int): Spannable =
        context.getString(baseText, timeText).let { baseString ->
            SpannableString(baseString).apply {
                setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, spanColor)),
                        baseString.length - timeText.length, baseString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
