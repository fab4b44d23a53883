/*
 * Exposes a Firebase Realtime Database as RxJava streams: reads become Flowables or Singles built
 * on observeValueEvent and observeChildAdded, and writes become Completables. A manager's branch
 * ids drive most reads. branchIdsFlowable resolves them, observeOrderPaths turns newly seen
 * branches into order paths, and branchesSingle and observeBrands load branches and group them by
 * brand. Delivery status and ETA resolve an order's scope id, then its driver id, then its
 * delivery id, each stage restarting when its value changes and falling back to a default on
 * error. Snapshot parsing is delegated to the parse helpers, so this class only composes paths and
 * streams.
 */
package com.rensatra.core.manager.data.source.firebase

import com.bugfender.sdk.Bugfender
import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Language
import com.rensatra.core.manager.data.model.LanguageArabic
import com.rensatra.core.manager.data.model.LanguageEnglish
import com.rensatra.core.manager.data.model.DriverStatusIdle
import com.rensatra.core.manager.data.model.InquiryOrder
import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.OrderEta
import com.rensatra.core.manager.data.model.OrderStatus
import com.rensatra.core.manager.data.model.DriverStatus
import com.rensatra.core.manager.data.source.firebase.parse.buildInquiryOrderMap
import com.rensatra.core.manager.data.source.firebase.parse.buildNeighborhoodSingle
import com.rensatra.core.manager.data.source.firebase.parse.parseActiveOrderSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseActiveOrderStatusSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseBranchIdSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseBranchSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseDriverStatusSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseOrderDeliveryIdSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseOrderDriverIdSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseOrderEtaSnapshot
import com.rensatra.core.manager.data.source.firebase.parse.parseOrderScopeIdSnapshot
import com.rensatra.core.manager.extension.getString
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Delivery-related paths come from the injected deliveryPaths, while all other paths come from
 * FirebasePaths.
 */
class FirebaseSource(private val firebaseDatabase: FirebaseDatabase, val deliveryPaths: DeliveryPaths) {

    /**
     * Root reference; every child path below is resolved relative to it, including the full order
     * paths emitted by observeOrderPaths.
     */
    val ref: DatabaseReference = firebaseDatabase.reference

    /**
     * Emits the client's connection flag from the special .info/connected location, mapping a null
     * value to false.
     */
    val connected: Flowable<Boolean> = observeValueEvent(firebaseDatabase.getReference(".info/connected"))
        .map { snapshot: DataSnapshot -> snapshot.getValue(Boolean::class.java) ?: false }

    /**
     * Nothing is applied until subscription. Pairs are applied in list order, so if one throws,
     * the earlier pairs stay applied and the Completable errors.
     */
    fun keepSyncedPaths(keepSyncedPaths: List<Pair<String, Boolean>>): Completable =
        Completable.create { emitter ->
            try {
                keepSyncedPaths.forEach { path -> ref.child(path.first).keepSynced(path.second) }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    /**
     * LATEST backpressure lets a slow consumer see only the newest snapshot and drop the ones in
     * between.
     */
    fun observeValueEvent(query: Query): Flowable<DataSnapshot> =
        Flowable.create(ValueEventObservable(query), BackpressureStrategy.LATEST)

    /**
     * Emits one snapshot per child-added event, with the same LATEST dropping as
     * observeValueEvent.
     */
    internal fun observeChildAdded(query: Query): Flowable<DataSnapshot> =
        Flowable.create(ChildEventObservable(query), BackpressureStrategy.LATEST)

    /**
     * The id list is rebuilt on every change to the manager's branch-id node. switchMapSingle
     * drops an unfinished rebuild when a newer change arrives. A parse failure fails the whole
     * list and terminates the stream, and list order follows completion order of the parses.
     */
    fun branchIdsFlowable(managerId: String): Flowable<List<String>> =
        observeValueEvent(ref.child(FirebasePaths.managerBranchIdsPath(managerId)))
            .switchMapSingle(BranchChildrenLoader(managerId))
            .switchMapSingle { iterable: Iterable<DataSnapshot> ->
                Flowable.fromIterable(iterable)
                    .flatMapSingle { snapshot: DataSnapshot -> parseBranchIdSnapshot(snapshot) }
                    .toList()
            }

    /**
     * Emits the full database path of every order under each branch. Example: id lists [a,b] then
     * [b,c] give pairs ([],[]) (the seed, which yields nothing), ([],[a,b]) which yields a and b,
     * and ([a,b],[b,c]) which yields c. flatMap keeps every inner child-added stream merged, so an
     * id that leaves and later returns is subscribed a second time.
     */
    fun observeOrderPaths(managerId: String): Flowable<String> =
        branchIdsFlowable(managerId)
            // Keeps the previous and the current id list so only newly added ids are passed on
            .scan(
                Pair(emptyList<String>(), emptyList<String>()),
                { ids: Pair<List<String>, List<String>>, currentIds: List<String> -> Pair(ids.second, currentIds) },
            )
            .flatMapIterable { ids: Pair<List<String>, List<String>> -> ids.second - ids.first }
            .flatMap { branchId: String ->
                observeChildAdded(ref.child(FirebasePaths.orderPath(branchId)))
                    .map { snapshot: DataSnapshot -> snapshot.ref.path.toString() }
            }

    /**
     * Expects a full path as emitted by observeOrderPaths. Each value change is reparsed, and a
     * parse error terminates the stream.
     */
    fun observeActiveOrder(path: String): Flowable<ActiveOrder> =
        observeValueEvent(ref.child(path))
            .flatMapSingle { snapshot: DataSnapshot ->
                parseActiveOrderSnapshot(snapshot)
            }

    fun observeOrderStatus(orderPath: String): Flowable<OrderStatus> =
        observeValueEvent(ref.child(FirebasePaths.orderStatusPath(orderPath)))
            .flatMapSingle { snapshot: DataSnapshot ->
                parseActiveOrderStatusSnapshot(snapshot)
            }

    /**
     * Only READY_FOR_DELIVERY and CANCELLED map to stored codes. Any other status throws inside
     * the try, so it is logged and surfaces as onError.
     */
    fun setActiveOrderStatus(orderPath: String, activeOrderStatus: OrderStatus): Completable =
        Completable.create { emitter ->
            try {
                Bugfender.d(
                    "changeActiveOrderStatus",
                    "orderPath=$orderPath activeOrderStatus=$activeOrderStatus",
                )
                // The completion listener only logs the write result, so a write that later fails
                // still leaves the Completable completed.
                ref
                    .child(FirebasePaths.orderStatusPath(orderPath))
                    .setValue(when (activeOrderStatus) {
                        OrderStatus.READY_FOR_DELIVERY -> DeliveryConstants.OrderStatus.READY_FOR_DELIVERY.code
                        OrderStatus.CANCELLED -> DeliveryConstants.OrderStatus.CANCELLED.code
                        else -> throw RuntimeException("Invalid active order status")
                    })
                    .addOnCompleteListener { task ->
                        Bugfender.d(
                            "changeActiveOrderStatus",
                            "task isSuccessful=${task.isSuccessful} exception=${task.exception} orderPath=$orderPath activeOrderStatus=$activeOrderStatus",
                        )
                    }
                // Completes as soon as the write is issued, not when the server confirms it.
                emitter.onComplete()
            } catch (e: Exception) {
                Bugfender.d(
                    "changeActiveOrderStatus",
                    "error=$e",
                )
                emitter.onError(e)
            }
        }

    /**
     * Each stage is a switchMap: when the scope id, driver id or delivery id changes, every stage
     * below it is torn down and re-subscribed. Each onErrorReturn covers its stage's whole inner
     * publisher, including inner read errors. It emits DriverStatusIdle and ends only that inner
     * stream, so the next snapshot of the outer stage restarts it. Example: if parsing the driver
     * id fails, Idle is emitted, and a later driver-id change resumes the chain. A failed status
     * parse yields Idle without ending the status stream.
     */
    fun observeDeliveryStatus(orderPath: String): Flowable<DriverStatus> =
        observeValueEvent(ref.child(deliveryPaths.orderScopeIdPath(orderPath)))
            .switchMap { snapshot: DataSnapshot ->
                parseOrderScopeIdSnapshot(snapshot)
                    .flatMapPublisher { scopeId: String ->
                        observeValueEvent(ref.child(deliveryPaths.orderDriverIdPath(orderPath)))
                            .switchMap { driverIdSnapshot: DataSnapshot ->
                                parseOrderDriverIdSnapshot(driverIdSnapshot)
                                    .flatMapPublisher { driverId: String ->
                                        observeValueEvent(ref.child(deliveryPaths.orderDeliveryIdPath(orderPath)))
                                            .switchMap { deliveryIdSnapshot: DataSnapshot ->
                                                parseOrderDeliveryIdSnapshot(deliveryIdSnapshot)
                                                    .flatMapPublisher { deliveryId: String ->
                                                        observeValueEvent(ref.child(deliveryPaths.driverStatusPath(scopeId, driverId, deliveryId)))
                                                            .switchMapSingle { statusSnapshot: DataSnapshot ->
                                                                parseDriverStatusSnapshot(statusSnapshot)
                                                                    .onErrorReturn { DriverStatusIdle }
                                                            }
                                                    }
                                                    .onErrorReturn { DriverStatusIdle }
                                            }
                                    }
                                    .onErrorReturn { DriverStatusIdle }
                            }
                    }
                    .onErrorReturn { DriverStatusIdle }
            }

    /**
     * Same layered scope/driver/delivery resolution as observeDeliveryStatus, but it reads
     * driverOrdersPath and falls back to an empty OrderEta() at every stage.
     */
    fun observeOrderEta(orderPath: String): Flowable<OrderEta> =
        observeValueEvent(ref.child(deliveryPaths.orderScopeIdPath(orderPath)))
            .switchMap { snapshot: DataSnapshot ->
                parseOrderScopeIdSnapshot(snapshot)
                    .flatMapPublisher { scopeId: String ->
                        observeValueEvent(ref.child(deliveryPaths.orderDriverIdPath(orderPath)))
                            .switchMap { driverIdSnapshot: DataSnapshot ->
                                parseOrderDriverIdSnapshot(driverIdSnapshot)
                                    .flatMapPublisher { driverId: String ->
                                        observeValueEvent(ref.child(deliveryPaths.orderDeliveryIdPath(orderPath)))
                                            .switchMap { deliveryIdSnapshot: DataSnapshot ->
                                                parseOrderDeliveryIdSnapshot(deliveryIdSnapshot)
                                                    .flatMapPublisher { deliveryId: String ->
                                                        observeValueEvent(ref.child(deliveryPaths.driverOrdersPath(scopeId, driverId, deliveryId)))
                                                            .switchMapSingle { etaSnapshot: DataSnapshot ->
                                                                parseOrderEtaSnapshot(etaSnapshot)
                                                                    .onErrorReturn { OrderEta() }
                                                            }
                                                    }
                                                    .onErrorReturn { OrderEta() }
                                            }
                                    }
                                    .onErrorReturn { OrderEta() }
                            }
                    }
                    .onErrorReturn { OrderEta() }
            }

    /**
     * Takes only the first snapshot; firstOrError then cancels the listener and fails if the
     * stream completes empty.
     */
    fun observeBranch(branchId: String, locale: Language): Single<Branch> =
        observeValueEvent(ref.child(FirebasePaths.branchPath(branchId)))
            .firstOrError()
            .flatMap { snapshot: DataSnapshot -> parseBranchSnapshot(snapshot, locale) }

    /**
     * Uses a one-time snapshot of the branch ids and loads all branches concurrently. The list
     * follows completion order, not id order, and any failing branch fails the whole Single.
     */
    private fun branchesSingle(managerId: String, locale: Language): Single<List<Branch>> =
        branchIdsFlowable(managerId)
            .firstOrError()
            .flatMap { branchIds: List<String> ->
                Flowable.fromIterable(branchIds)
                    .flatMapSingle { branchId: String -> observeBranch(branchId, locale) }
                    .toList()
            }

    /**
     * Example: branches b1 (brand X), b2 (brand Y) and b3 (brand X) give distinct brand ids [X,
     * Y], and brand X receives [b1, b3] ordered by BranchNameComparator. Each brand node is read
     * once on the io scheduler.
     */
    fun observeBrands(managerId: String, locale: Language): Single<List<Brand>> {
        return branchesSingle(managerId, locale).flatMap { branches: List<Branch> ->
            Flowable.fromIterable(branches.map(Branch::brandId).distinct())
                .flatMapSingle { brandId: String ->
                    observeValueEvent(ref.child(FirebasePaths.brandPath(brandId)))
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .flatMap { snapshot: DataSnapshot -> parseSnapshot(snapshot) }
                        .flatMap { (brandName: String, brandNameData: Any?) ->
                            Single.create<Brand> { emitter ->
                                try {
                                    // If brandNameData is not a map, the cast throws; the catch
                                    // turns that into onError, which fails the whole brand list.
                                    val localeBrandName = when (locale) {
                                        LanguageArabic -> (brandNameData as Map<String, Any?>).getString("arabicName")
                                        LanguageEnglish -> (brandNameData as Map<String, Any?>).getString("englishName")
                                    }
                                    // Filters from the full branch list captured from
                                    // branchesSingle, so each branch lands under exactly the brand
                                    // matching its brandId.
                                    val brandBranches = branches
                                        .filter { branch: Branch -> branch.brandId == brandId }
                                        .sortedWith(BranchNameComparator())
                                    // The per-brand emissions arrive in completion order; the
                                    // sortedBy after toList gives the final ordering.
                                    emitter.onSuccess(Brand(brandName, localeBrandName, brandBranches))
                                } catch (e: Exception) {
                                    emitter.onError(e)
                                }
                            }
                        }
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .map { brands: List<Brand> -> brands.sortedBy { brand -> brand.name } }
        }
    }

    /**
     * Rebuilt on each change to the manager's neighborhoods node, and a node with no children
     * yields an empty list. switchMapSingle discards an unfinished build when a newer snapshot
     * arrives.
     */
    fun observeNeighborhoods(managerId: String, locale: Language): Flowable<List<Neighborhood>> =
        observeValueEvent(ref.child(FirebasePaths.managerNeighborhoodsPath(managerId)))
            .switchMapSingle { snapshot: DataSnapshot ->
                Flowable.fromIterable(snapshot.children)
                    .flatMapSingle { neighborhoodSnapshot: DataSnapshot ->
                        buildNeighborhoodSingle(neighborhoodSnapshot, locale)
                    }
                    .toList()
            }

    /**
     * push() adds a fresh unique child under the branch's order node, so each submission creates a
     * new order rather than overwriting one. If that branch belongs to the manager, the new order
     * also reaches observeOrderPaths through its child-added listener.
     */
    fun submitInquiry(inquiry: InquiryOrder): Completable =
        buildInquiryOrderMap(inquiry)
            .flatMapCompletable { json: Map<String, Any?> ->
                Completable.create { emitter ->
                    try {
                        ref
                            .child(FirebasePaths.orderPath(inquiry.branch))
                            .push()
                            .setValue(json)
                        // Completes once the write is issued; the write's own success or failure
                        // is not observed.
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }

    /**
     * Overwrites the manager's stored version string and completes without waiting for the write
     * result.
     */
    fun setVersionName(managerId: String, versionName: String): Completable =
        Completable.create { emitter ->
            try {
                ref.child(FirebasePaths.managerAppVersionPath(managerId))
                    .setValue(versionName)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
}
