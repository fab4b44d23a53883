/*
 * Android view model that turns screen requests into RxJava flowables for an order list: sign-out
 * progress and outcome signals, a live list of active orders each with a combined details stream,
 * status-change results, out-of-zone dialog triggers and a paged archive list. Each kind of
 * request enters through a PublishSubject fed by a public method, and a matching getter exposes
 * the derived flowable. Several chains end in replay(1).autoConnect(), so they are shared: the
 * first subscriber starts the upstream and later subscribers receive the latest value instead of
 * restarting it. The status-change map is read both by the change-status signal and by every
 * active order's details stream. Archived paging feeds back into itself when the last order's
 * callback pushes its archive time into archiveTimeSubject.
 */
package com.rensatra.core.manager.ui.orderlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.OrderStatus as ActiveOrderStatus
import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.DriverStatus
import com.rensatra.core.manager.data.model.DriverStatusIdle
import com.rensatra.core.manager.data.model.OrderEta
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus as Status
import com.rensatra.core.manager.data.source.DataRepository
import com.rensatra.core.manager.extension.versionName
import com.rensatra.core.manager.ui.orderlist.menu.buildActiveOrderDetailsErrorUiModel
import com.rensatra.core.manager.ui.orderlist.menu.buildActiveOrderDetailsSuccessUiModelSingle
import com.rensatra.core.manager.ui.orderlist.menu.buildArchivedOrderErrorUiModel
import com.rensatra.core.manager.ui.orderlist.menu.buildArchivedOrderSuccessUiModelSingle
import com.rensatra.core.manager.ui.orderlist.menu.buildOrderListActiveOrderItemErrorUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderDetailsUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemLoadingUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemSuccessUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemLoadingUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.EmptyOrderListUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.LoadingOrderListUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.OrderListPlaceholderUiModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Uses DataRepository for sign-out, connection state, order paths, per-order observables, status
 * changes and archived pages. The application context is used only for string resources.
 */
class OrderListViewModel(
    application: Application,
    private val appRepository: DataRepository
): AndroidViewModel(application) {
    /**
     * All values are milliseconds.
     */
    companion object {
        /**
         * Holds back each no-orders error for 1 s before it is merged with the order paths.
         */
        private const val MISSING_ORDERS_ERROR_DELAY = 1_000L

        /**
         * Serves both as the debounce window of the active order list and as the delay applied to
         * the sign-out loading flag.
         */
        private const val ORDER_LIST_FLOWABLES_DEBOUNCE_TIMEOUT = 100L

        /**
         * Delay before a loading or error sign-out state is re-emitted as a timeout signal.
         */
        private const val ANIMATION_DELAY = 100L

        /**
         * After each distinct ETA, the same value is emitted once more after 30 s, so that order's
         * details are rebuilt.
         */
        private const val ORDER_ETA_REFRESH_DELAY = 30_000L
    }

    /* App models */
    val context: Application = getApplication<Application>()

    /* Order list events */
    private val requestSubject = PublishSubject.create<OrderListPlaceholderUiModel>()

    /**
     * Starting with EmptyOrderListUiModel makes the sign-out chain emit idle at once. replay(1)
     * keeps the latest request for late subscribers, and onBackpressureLatest drops all but the
     * newest request when downstream lags.
     */
    private val requestFlowable = requestSubject
        .toFlowable(BackpressureStrategy.MISSING)
        .startWith(EmptyOrderListUiModel)
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /* Flowable with sign out result mapped to request */
    private val processingLogoutFlowable = requestFlowable
        .switchMap { request ->
            if (request is LoadingOrderListUiModel) {
                // Only LoadingOrderListUiModel starts a sign-out, which emits loading, then
                // success or an error resource; the error becomes a value rather than a terminal
                // error, so the shared stream stays alive. Any other request switches to idle and,
                // through switchMap, unsubscribes from a sign-out still running.
                appRepository.signOut()
                    .andThen(Flowable.just<Resource<Unit>>(Resource.success()))
                    .onErrorReturn(ThrowableToErrorResourceMapper)
                    .startWith(Resource.loading())
            }
            else Flowable.just(Resource.idle())
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /* Sign out process indicator flowable */
    private val processingStateFlowable = processingLogoutFlowable
        .delay(ORDER_LIST_FLOWABLES_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
        .map(LoadingPredicate)

    /* Sign out error event flowable */
    private val errorSignalFlowable = processingLogoutFlowable
        .filter(ErrorPredicate)
        .map(ErrorSignalMapper)

    /* Sign out success event flowable */
    private val successSignalFlowable = processingLogoutFlowable
        .filter(SuccessStatusPredicate)
        .map(SuccessSignalMapper)

    /* Sign out timeout event flowable */
    private val timeoutSignalFlowable = processingLogoutFlowable
        .delay(ANIMATION_DELAY, TimeUnit.MILLISECONDS)
        .filter(ErrorOrLoadingPredicate)
        .map(ResourceDiscardMapper)

    /* Connection state events */
    private val connectedFlowable = appRepository.getConnectionState()
        .map(BooleanNegator)

    /* Active orders list events */
    private val activeOrdersRefreshSubject = PublishSubject.create<Unit>()

    /**
     * startWith(Unit) loads on first subscription, and each refreshActiveOrders call restarts the
     * inner chain through switchMap, so the accumulated list starts again from empty. Nothing is
     * replayed here, so each subscriber runs its own repository subscriptions.
     */
    private val activeOrdersFlowable = activeOrdersRefreshSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        .switchMap {
            // Every value from getNoOrdersMessage, a Throwable, becomes an error resource delayed
            // by 1 s, and each order path becomes a success resource. A failure of
            // observeOrderPaths becomes one error resource and ends only that source. The merged
            // stream then drops values equal to the previous one, is prefixed with loading and
            // logs errors. It is mapped to item models on the computation scheduler.
            Flowable.merge(
                listOf(
                    appRepository.getNoOrdersMessage()
                        .flatMap(com.rensatra.core.manager.ui.orderlist.MissingOrdersErrorMapper)
                        .delay(MISSING_ORDERS_ERROR_DELAY, TimeUnit.MILLISECONDS),
                    appRepository.observeOrderPaths()
                        .map(OrderPathMapper)
                        .onErrorReturn(ThrowableToErrorResource)
                )
            )
                .distinctUntilChanged(com.rensatra.core.manager.ui.orderlist.MissingOrdersErrorPredicate)
                .startWith(Resource.loading())
                .doOnNext(com.rensatra.core.manager.ui.orderlist.ErrorReportConsumer)
                .observeOn(Schedulers.computation())
                .map<ActiveOrderItemUiModel> { resource ->
                    when (resource.status) {
                        // Idle and loading both show the loading item.
                        Status.IDLE, Status.LOADING -> ActiveOrderItemLoadingUiModel
                        Status.ERROR -> buildOrderListActiveOrderItemErrorUiModel(resource.error)
                        Status.SUCCESS -> when (val orderPath = resource.data) {
                            // A success resource without a path is shown as an error item built
                            // without a cause.
                            null -> buildOrderListActiveOrderItemErrorUiModel()
                            else -> ActiveOrderItemSuccessUiModel(orderPath, getOrderDetails(orderPath))
                        }
                    }
                }
                .scan(emptyList<ActiveOrderItemUiModel>(), com.rensatra.core.manager.ui.orderlist.ItemListAccumulator)
                .debounce(ORDER_LIST_FLOWABLES_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
        }

    /* Change orders status */
    private val changeStatusRequestSubject = PublishSubject.create<Pair<String, ActiveOrderStatus>>()

    /* Results of change of status actions */
    private val changeStatusRequests = changeStatusRequestSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMap { request ->
            appRepository.setActiveOrderStatus(request.first, request.second)
                .andThen(Flowable.just<Pair<String, Resource<*>>>(Pair(request.first, Resource.success())))
                .startWith(Pair(request.first, Resource.loading()))
                .onErrorReturn(NamedErrorMapper(request))
        }
        .scan(emptyMap<String, Resource<*>>(), com.rensatra.core.manager.ui.orderlist.StatusMapAccumulator)
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /* Flowable with ready to display result of the change of status action */
    private val changeStatusFlowable = changeStatusRequests
        .observeOn(Schedulers.computation())
        .scan(Pair(emptyMap<String, Resource<*>>(), emptySet<String>()),  com.rensatra.core.manager.ui.orderlist.ErrorStatusFolder)
        .map(com.rensatra.core.manager.ui.orderlist.PairSecondSelector)
        .switchMap(com.rensatra.core.manager.ui.orderlist.NewErrorsSignal)
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()
        .filter(com.rensatra.core.manager.ui.orderlist.SuccessPredicate)
        .map(com.rensatra.core.manager.ui.orderlist.ChangeStatusSignalMapper)

    /* Out of zone dialog triggers */
    private val showOutOfZoneDialogSubject = PublishSubject.create<Unit>()

    /* Flowable of out of zone dialog triggers */
    private val showOutOfZoneDialogFlowable = showOutOfZoneDialogSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .doOnNext(com.rensatra.core.manager.ui.orderlist.OutOfZoneDialogReporter)

    /* Archived orders list events */
    private val archivedOrdersRefreshSubject = PublishSubject.create<Unit>()

    /* Flow to save and read last archived order time */
    private val archiveTimeSubject = PublishSubject.create<Long>()

    /* Archived orders page reload trigger */
    private val archivedOrdersPageReloadSubject = PublishSubject.create<Unit>()

    /* Archived orders flowable */
    private val archivedOrdersFlowable = archivedOrdersRefreshSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        .switchMap {
            // Paging state lives per refresh. distinct() lets each archive time trigger at most
            // one page, and startWith(idle) requests the first page with a null key. A new time
            // switches to a new request, cancelling any request still pending for the previous
            // key.
            archiveTimeSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .distinct()
                .map(com.rensatra.core.manager.ui.orderlist.KeyToResourceMapper)
                .startWith(Resource.idle())
                .switchMap { resource ->
                    archivedOrdersPageReloadSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .startWith(Unit)
                        .switchMap {
                            // Each reload switches to a fresh request for the same key. The result
                            // reads as loading, then success; a failure turns into an error
                            // resource, so the paging chain does not terminate.
                            appRepository.getArchivedOrders(resource.data)
                                .flatMapPublisher(ArchivedOrdersSuccessMapper)
                                .startWith(Resource.loading())
                                .onErrorReturn(com.rensatra.core.manager.ui.orderlist.ArchivedOrdersErrorMapper)
                        }
                }
                .observeOn(Schedulers.computation())
                .flatMapSingle { resource ->
                    Flowable.fromIterable(resource.data ?: emptyList()) // Flat map to orders
                        .flatMapSingle { archivedOrder ->
                            buildArchivedOrderSuccessUiModelSingle(
                                archivedOrder,
                                if (archivedOrder == resource.data?.lastOrNull()) { // Init paged mode for the last orders item
                                    { archiveTimeSubject.onNext(archivedOrder.archiveTime) }
                                }
                                else EmptyUnitAction
                            )
                        } // Get UI model for each of archived order
                        .toList()
                        .map<List<ArchivedOrderItemUiModel>> { uiModels ->
                            uiModels + when (resource.status) {
                                // Create item based on resource status (loading, error etc.) and add to the end
                                Status.IDLE, Status.LOADING -> listOf(ArchivedOrderItemLoadingUiModel)
                                // An error page ends with an error item built from the resource's
                                // error.
                                Status.ERROR -> listOf(buildArchivedOrderErrorUiModel(resource.error))
                                // A success page adds no trailing item. The next page is requested
                                // only when the callback given to the page's last order is
                                // invoked.
                                Status.SUCCESS -> emptyList<ArchivedOrderItemUiModel>()
                            }
                        }
                        .onErrorReturn {
                            // If building any order's model fails, the whole page becomes a single
                            // error item.
                            listOf(
                                buildArchivedOrderErrorUiModel(resource.error)
                            )
                        }
                }
                .scan(
                    emptyList<ArchivedOrderItemUiModel>(),
                    com.rensatra.core.manager.ui.orderlist.ArchivedOrdersPageMerger
                )
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    // App version for menu
    fun getAppVersionName(): Single<String>  {
        // Formatting runs inside Single.create, so an exception from getString becomes onError
        // instead of escaping. Any error in the chain then yields the empty-string resource.
        return context
            .versionName()
            .flatMap { versionName ->
                Single.create<String> { emitter ->
                    try {
                        emitter.onSuccess(
                            context.getString(R.string.menu_app_version, versionName)
                        )
                    }
                    catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
            .onErrorReturn {
                // Failures from versionName and from formatting both end here, so the Single
                // succeeds with the empty-string resource instead of failing.
                context.getString(R.string.empty)
            }
    }

    // Sign out logic interface functions
    fun requestSignOut() = requestSubject.onNext(LoadingOrderListUiModel)

    /**
     * Any request other than LoadingOrderListUiModel maps to idle, so this cancels a running
     * sign-out and clears the loading flag.
     */
    fun requestRetry() = requestSubject.onNext(EmptyOrderListUiModel)

    /**
     * Emits true while a sign-out is loading and false otherwise, each value delayed 100 ms. It
     * reads the shared sign-out stream, which replays its latest resource.
     */
    fun getProcessingState() = processingStateFlowable

    /**
     * Emits Unit for each sign-out error resource.
     */
    fun getErrorSignal() = errorSignalFlowable

    /**
     * Emits Unit when a sign-out completes.
     */
    fun getSuccessSignal() = successSignalFlowable

    /**
     * Emits Unit 100 ms after each loading or error resource, so one failed attempt signals twice:
     * once after loading and once after the error.
     */
    fun getTimeoutSignal() = timeoutSignalFlowable

    /**
     * Emits the inverse of each connection state value from the repository.
     */
    fun getConnected() = connectedFlowable

    // Active orders list logic interface functions
    fun refreshActiveOrders() = activeOrdersRefreshSubject.onNext(Unit)

    /**
     * Each emission is the whole accumulated item list, debounced by 100 ms, so a burst of paths
     * yields one list.
     */
    fun getActiveOrders() = activeOrdersFlowable

    /**
     * Requests run concurrently through flatMap. Each emits (path, loading), then (path, success)
     * or NamedErrorMapper's value on failure. All results fold into one map keyed by path, which
     * is replayed and shared with every order's details stream.
     */
    fun changeOrderStatus(orderPath: String, orderStatus: ActiveOrderStatus) =
        changeStatusRequestSubject.onNext(Pair(orderPath, orderStatus))

    /**
     * Emits Unit whenever a status-map update introduces no newly failed path, including the
     * initial empty state. The Boolean is replayed before filtering, so a late subscriber gets
     * Unit only if the latest update had no new failure.
     */
    fun getChangeStatusFlowable() = changeStatusFlowable

    fun requestOutOfZoneDialog() = showOutOfZoneDialogSubject.onNext(Unit)

    /**
     * Each trigger is logged at debug level before delivery.
     */
    fun getOutOfZoneDialog() = showOutOfZoneDialogFlowable

    // Archived orders list logic interface functions
    fun refreshArchivedOrders() = archivedOrdersRefreshSubject.onNext(Unit)

    /**
     * Repeats the current page request with the same archive time. Pages already accumulated stay,
     * and the reloaded results are appended after them.
     */
    fun reloadArchivedOrdersPage() = archivedOrdersPageReloadSubject.onNext(Unit)

    /**
     * Shared and replayed, so the accumulated list survives resubscription. refreshArchivedOrders
     * restarts it from an empty list and a null page key.
     */
    fun getArchivedOrders() = archivedOrdersFlowable

    // Active orders list logic
    /* Header mappers & reporters */
    private object MissingOrdersErrorMapper: Function<Throwable, Flowable<Resource<out String>>> {
        /**
         * Wraps the no-orders throwable as a one-item error stream for flatMap.
         */
        override fun apply(it: Throwable): Flowable<Resource<out String>> = Flowable.just(Resource.error(it))
    }

    private object MissingOrdersErrorPredicate: BiPredicate<Resource<out String>, Resource<out String>> {
        /**
         * Two resources count as repeats when status and data match. Errors themselves are not
         * compared, so consecutive error resources with equal data collapse into the first.
         */
        override fun test(t1: Resource<out String>, t2: Resource<out String>) =
            t1.status == t2.status && t1.data == t2.data
    }

    private object OrderPathMapper: Function<String, Resource<out String>> {
        override fun apply(it: String): Resource<out String> = Resource.success(it)
    }

    private object ThrowableToErrorResource: Function<Throwable, Resource<out String>> {
        /**
         * Turns a failure of observeOrderPaths into a last value, so the merge keeps running on
         * the no-orders source.
         */
        override fun apply(it: Throwable): Resource<out String> = Resource.error(it)
    }

    /**
     * Side effect only: logs and prints error resources and lets every value pass unchanged.
     */
    private object ErrorReportConsumer: Consumer<Resource<out String>> {
        override fun accept(value: Resource<out String>) {
            when (value.status) {
                // Report error
                Status.ERROR -> {
                    Timber.e("Orders data error: ${value.error}")

                    value.error?.printStackTrace()
                }
                else -> {}
            }
        }
    }

    /**
     * Appends each item and never removes any. For loading, then paths a and b, scan emits [],
     * [Loading], [Loading, a], [Loading, a, b].
     */
    private object ItemListAccumulator: BiFunction<List<ActiveOrderItemUiModel>, ActiveOrderItemUiModel, List<ActiveOrderItemUiModel>> {
        override fun apply(t1: List<ActiveOrderItemUiModel>, t2: ActiveOrderItemUiModel) =
            t1 + listOf(t2)
    }

    /* Active order details mappers & reporters & predicates */
    private fun getOrderDetails(orderPath: String): Flowable<ActiveOrderDetailsUiModel> = Flowable.combineLatest(
        listOf(
            appRepository.observeActiveOrder(orderPath),
            appRepository.observeOrderStatus(orderPath),
            appRepository.observeDeliveryStatus(orderPath).distinctUntilChanged().startWith(DriverStatusIdle),
            appRepository.observeOrderEta(orderPath)
                .distinctUntilChanged()
                .switchMap(OrderEtaDelay)
                .startWith(OrderEta()),
            changeStatusRequests
                .switchMapSingle { requests ->
                    val request = requests[orderPath]
                    // A path with no change request yet counts as IDLE. distinctUntilChanged keeps
                    // changes on other paths from rebuilding this order's details.
                    if (request != null) Single.just(request.status) else Single.just(Status.IDLE)
                }
                .distinctUntilChanged()
        ),
        ArrayPassthrough
    )
        .switchMapSingle {
            // combineLatest waits until all five sources have emitted; the delivery status and ETA
            // sources are seeded so they do not hold it back. Indices follow the source list
            // order. switchMapSingle drops a build still running when newer values arrive.
            buildActiveOrderDetailsSuccessUiModelSingle(
                orderPath,
                it[0] as ActiveOrder,
                it[1] as ActiveOrderStatus,
                it[2] as DriverStatus,
                it[3] as OrderEta,
                it[4] as Status
            )
        }
        .onErrorReturn {
            // Any error, whether from a source or a cast, ends the details stream with one error
            // model.
            buildActiveOrderDetailsErrorUiModel()
        }


    /* Change order status mappers & reporters & predicates */
    private object StatusMapAccumulator : BiFunction<Map<String, Resource<Any>>, Pair<String, Resource<Any>>, Map<String, Resource<Any>>> {
        /**
         * Adding a pair inserts or replaces that path's entry, so each path keeps only its latest
         * resource.
         */
        override fun apply(t1: Map<String, Resource<Any>>, t2: Pair<String, Resource<Any>>): Map<String, Resource<Any>> =
            t1 + listOf(t2)
    }

    private object ErrorStatusFolder : BiFunction<Pair<Map<String, Resource<Any>>, Set<String>>, Map<String, Resource<Any>>, Pair<Map<String, Resource<Any>>, Set<String>>> {
        override fun apply(
            t1: Pair<Map<String, Resource<Any>>, Set<String>>,
            t2: Map<String, Resource<Any>>
        ): Pair<Map<String, Resource<Any>>, Set<String>> {
            // Keys in error now but not in error in the previous map. Example: previous {a: ERROR,
            // b: LOADING} and new {a: ERROR, b: ERROR, c: SUCCESS} give {b}, so a path that stays
            // in error is not reported again.
            val errorKeysSet =
                ((t2.filter { it.value.status == Status.ERROR }.keys - t1.first.filter {
                    it.value.status == Status.ERROR
                }.keys).toSet()
            )

            // The new map becomes the baseline for the next comparison.
            return t2 to errorKeysSet
        }
    }

    private object PairSecondSelector : Function<Pair<Map<String, Resource<Any>>, Set<String>>, Set<String>> {
        override fun apply(it: Pair<Map<String, Resource<Any>>, Set<String>>) = it.second
    }

    private object NewErrorsSignal : Function<Set<String>, Flowable<Boolean>> {
        /**
         * true when at least one path newly failed.
         */
        override fun apply(it: Set<String>): Flowable<Boolean> = Flowable.just(it.isNotEmpty())
    }

    private object SuccessPredicate : Predicate<Boolean> {
        /**
         * Passes only updates without a new failure.
         */
        override fun test(t: Boolean) = !t
    }

    private object ChangeStatusSignalMapper : Function<Boolean, Unit> {
        override fun apply(it: Boolean) = Unit
    }

    /* Out of zone dialog reporter */
    private object OutOfZoneDialogReporter : Consumer<Unit> {
        override fun accept(t: Unit) {
            Timber.d("showOutOfZoneDialog")
        }
    }

    /* Archived orders mappers */
    private object ArchivedOrdersPageMerger : BiFunction<List<ArchivedOrderItemUiModel>, List<ArchivedOrderItemUiModel>, List<ArchivedOrderItemUiModel>> {
        /**
         * Concatenates each emission after the earlier ones, trailing status items included.
         * Example: a first page emits [Loading], then two orders give [Loading, o1, o2].
         */
        override fun apply(
            t1: List<ArchivedOrderItemUiModel>,
            t2: List<ArchivedOrderItemUiModel>
        ) = t1 + t2
    }

    private object ArchivedOrdersSuccessMapper: Function<List<ArchivedOrder>, Flowable<Resource<List<ArchivedOrder>>>> {
        /**
         * Wraps a loaded page as a success resource for flatMapPublisher.
         */
        override fun apply(it: List<ArchivedOrder>): Flowable<Resource<List<ArchivedOrder>>> =
            Flowable.just(Resource.success(it))
    }

    private object ArchivedOrdersErrorMapper: Function<Throwable, Resource<List<ArchivedOrder>>> {
        override fun apply(it: Throwable) =
            Resource.error(it)
    }

    private object KeyToResourceMapper: Function<Long?, Resource<Long>> {
        /**
         * Each archive time becomes a success resource whose data is the key for the next
         * getArchivedOrders call.
         */
        override fun apply(it: Long) = when (it) {
            null -> Resource.error(NoSuchElementException("Last order time is null"))
            else -> Resource.success(it)
        }
    }

    private object EmptyUnitAction: () -> Unit {
        /**
         * No-op page callback for every order except the last.
         */
        override fun invoke() {}
    }

    private object ArrayPassthrough: Function<Array<Any>, Array<Any>> {
        /**
         * Returns the combined array unchanged for index-based casting.
         */
        override fun apply(it: kotlin.Array<Any>) = it
    }

    // Order ETA mapper
    private object OrderEtaDelay: Function<OrderEta, Flowable<OrderEta>> {
        /**
         * Emits the ETA at once and again after 30 s. A new distinct ETA switches away and cancels
         * the pending re-emission.
         */
        override fun apply(orderEta: OrderEta) =
            Flowable.timer(ORDER_ETA_REFRESH_DELAY, TimeUnit.MILLISECONDS)
                .map(OrderEtaMapper(orderEta))
                .startWith(orderEta)

        private class OrderEtaMapper(private val orderEta: OrderEta) : Function<Long, OrderEta> {
            // Ignores the timer tick and returns the captured ETA.
            override fun apply(it: Long) = orderEta
        }
    }

    /* Sign out events predicates & mappers */
    private object ErrorPredicate : Predicate<Resource<Unit>> {
        /**
         * Selects sign-out error resources.
         */
        override fun test(it: Resource<Unit>) = it.status == Status.ERROR
    }

    private object ErrorSignalMapper : Function<Resource<Unit>, Unit> {
        override fun apply(it: Resource<Unit>) = Unit
    }

    private object SuccessStatusPredicate : Predicate<Resource<Unit>> {
        /**
         * Selects completed sign-outs.
         */
        override fun test(it: Resource<Unit>) = it.status == Status.SUCCESS
    }

    private object SuccessSignalMapper : Function<Resource<Unit>, Unit> {
        override fun apply(it: Resource<Unit>) = Unit
    }

    private object ThrowableToErrorResourceMapper: Function<Throwable, Resource<Unit>> {
        /**
         * Turns a sign-out failure into an error value so the shared stream does not terminate.
         */
        override fun apply(it: Throwable) = Resource.error(it)
    }

    private object LoadingPredicate : Function<Resource<Unit>, Boolean> {
        /**
         * true only for LOADING; idle, success and error all give false.
         */
        override fun apply(it: Resource<Unit>) = it.status == Status.LOADING
    }

    private object ErrorOrLoadingPredicate : Predicate<Resource<Unit>> {
        /**
         * Both a pending and a failed sign-out produce a timeout signal.
         */
        override fun test(it: Resource<Unit>) = it.status == Status.LOADING || it.status == Status.ERROR
    }

    private object ResourceDiscardMapper : Function<Resource<Unit>, Unit> {
        override fun apply(it: Resource<Unit>) = Unit
    }

    /* Common mappers */
    private object BooleanNegator : Function<Boolean, Boolean> {
        /**
         * Inverts the repository's connection value.
         */
        override fun apply(it: Boolean) = !it
    }
}
