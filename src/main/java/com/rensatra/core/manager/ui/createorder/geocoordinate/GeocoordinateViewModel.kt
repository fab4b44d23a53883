/*
 * Turns map positions, chosen place predictions, search queries, search-field focus and a branch
 * id into Rx streams for a location-picking screen; the setters push each of these in through a
 * subject. Positions are reverse-geocoded and predictions are resolved to place details. Both
 * results merge into one replayed Resource<Address> stream that drives the bottom sheet items, the
 * ready and success flags and the address emitted on confirm. The resolved branch centres the
 * camera, supplies the branch marker and anchors place searches. Chains built with
 * replay(1).autoConnect stay connected once they are first subscribed.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Coordinate
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.Resource.Companion.idle
import com.rensatra.core.manager.data.model.Resource.Companion.loading
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.model.ResourceStatus.ERROR
import com.rensatra.core.manager.data.model.ResourceStatus.IDLE
import com.rensatra.core.manager.data.model.ResourceStatus.SUCCESS
import com.rensatra.core.manager.data.source.DataRepository
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildBottomSheetErrorItems
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildBottomSheetIdleItems
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildBottomSheetLoadingItems
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildBottomSheetSuccessItems
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildDefaultItem
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildErrorItems
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildNoResultsItems
import com.rensatra.core.manager.ui.createorder.geocoordinate.builders.buildPredictionItems
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.BottomSheetItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.SearchItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.SearchLoadingItemUiModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompletePrediction
import io.reactivex.Flowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class GeocoordinateViewModel(
        application: Application,
        private val appRepository: DataRepository
) : AndroidViewModel(application) {

    val applicationContext: Application = getApplication()

    private val branchIdSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * distinctUntilChanged skips repeated ids, and switchMapMaybe drops a lookup once a newer id
     * supersedes it. A failed lookup completes empty instead of erroring, so the stream survives
     * and replay(1) keeps handing out the last good branch.
     */
    private val branchFlowable = branchIdSubject.toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .switchMapMaybe { appRepository.getBranch(it).toMaybe().onErrorComplete() }
            .onBackpressureLatest()
            .replay(1).autoConnect()

    private val searchHasFocusSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * startWith(false) makes the stream begin unfocused, so the flag streams and
     * searchFocusEndFlowable emit as soon as they are subscribed; replay(1) gives late subscribers
     * the current focus.
     */
    private val searchHasFocusFlowable = searchHasFocusSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .startWith(false)
            .onBackpressureLatest()
            .replay(1).autoConnect()


    private val positionSubject: PublishSubject<LatLng> = PublishSubject.create()
    private val coordinateFlowable = positionSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .map { latLng -> Coordinate(latLng.latitude, latLng.longitude) }

    /**
     * Each position yields loading, then either success with the address or a logged error
     * resource, so failures never end the stream. switchMap drops an earlier lookup when the map
     * moves again, and refCount disconnects when nothing is subscribed.
     */
    private val positionResultFlowable = coordinateFlowable
            .switchMap { coordinate -> appRepository.reverseGeocode(coordinate).toFlowable()
                    .map { Resource.success(it) }
                    .doOnError(AddressErrorLogger)
                    .onErrorReturn { Resource.error(it) }
                    .startWith(loading()) }
            .onBackpressureLatest()
            .replay(1).refCount()

    private val predictionSubject: PublishSubject<AutocompletePrediction> = PublishSubject.create()
    private val predictionFlowable = predictionSubject.toFlowable(BackpressureStrategy.MISSING)
    /**
     * Same loading, success or error sequence, here resolving the chosen prediction's place id to
     * place details.
     */
    private val predictionResultFlowable = predictionFlowable.switchMap {
        appRepository.getPlaceDetails(it.placeId).toFlowable()
                .map { Resource.success(it) }
                .doOnError(AddressErrorLogger)
                .onErrorReturn { Resource.error(it) }
                .startWith(loading())
    }.onBackpressureLatest().replay(1).refCount()

    /**
     * The source that emitted last wins: after a prediction resolves, moving the map replaces it
     * with loading and then the reverse-geocode result. idle() is what subscribers see before any
     * input arrives.
     */
    private val mergedResultFlowable = Flowable.merge(listOf(
            positionResultFlowable, predictionResultFlowable
    )).startWith(idle()).onBackpressureLatest().replay(1).autoConnect()

    /**
     * Null positions are silently dropped.
     */
    fun setPosition(lng: LatLng?) {
        lng?.let(positionSubject::onNext)
    }

    fun setBranchId(branchId: String) = branchIdSubject.onNext(branchId)
    fun setSearchHasFocus(hasFocus: Boolean) = searchHasFocusSubject.onNext(hasFocus)
    fun selectPrediction(prediction: AutocompletePrediction) = predictionSubject.onNext(prediction)

    val locationResults: Flowable<Resource<Address>> get() = mergedResultFlowable
    /**
     * False while the search field has focus; otherwise true for error, loading or a data-carrying
     * success, and false for idle.
     */
    val locationReadyFlowable: Flowable<Boolean> = searchHasFocusFlowable
            .switchMap {
                if (it) Flowable.just(false)
                else locationResults.map(DisplayableResourceMapper)
            }

    /**
     * switchMapSingle discards the build for a result that is superseded before the build
     * finishes. A failing success build is logged and replaced by error items, and a success
     * without data falls back to idle items.
     */
    private val bottomSheetItemsFlowable = mergedResultFlowable.switchMapSingle { resource ->
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val data = resource.data
                if (data != null) {
                    buildBottomSheetSuccessItems(data)
                            .doOnError(AddressErrorLogger)
                            .onErrorResumeNext(buildBottomSheetErrorItems())
                } else {
                    buildBottomSheetIdleItems()
                }
            }
            ResourceStatus.ERROR -> buildBottomSheetErrorItems()
            ResourceStatus.LOADING -> buildBottomSheetLoadingItems()
            ResourceStatus.IDLE -> buildBottomSheetIdleItems()
        }
    }
    val bottomSheetItems: Flowable<List<@JvmSuppressWildcards BottomSheetItemUiModel>> get() = bottomSheetItemsFlowable

    /**
     * Unlike locationReadyFlowable, loading and error also give false here.
     */
    val locationSuccessFlowable: Flowable<Boolean> = searchHasFocusFlowable.switchMap {
        if (it) Flowable.just(false)
        else locationResults.map(SuccessWithDataMapper)
    }

    /**
     * Zoom 15 frames the branch wider than the zoom 17 used for a selected position.
     */
    val branchCameraFlowable: Flowable<CameraPosition> = branchFlowable.map {
        CameraPosition.fromLatLngZoom(LatLng(it.lat, it.lng), 15f)
    }

    // Map position comes either from the map itself or from a resolved search prediction
    private val selectedPositionFlowable: Flowable<LatLng> = Flowable.merge(listOf(
            this.coordinateFlowable.map { LatLng(it.lat, it.lng) },
            this.predictionResultFlowable.filter(ResourceSuccessPredicate)
                    .map(ResourceDataExtractor)
                    .map { LatLng(it!!.lat, it.lng) }
    )).onBackpressureLatest().replay(1).autoConnect()
    val positionChangedFlowable: Flowable<Unit> = selectedPositionFlowable.map(PositionIgnorer).startWith(Unit)
    /**
     * Each selected position re-subscribes to branchFlowable, whose replay re-emits the latest
     * branch. The branch marker is therefore sent again after every position change, and once at
     * start.
     */
    val branchMarkerFlowable: Flowable<MarkerOptions> = selectedPositionFlowable.map { Unit }.startWith(Unit)
            .switchMap { branchFlowable.map(BranchMarkerMapper) }
    /**
     * One draggable person marker for each position, whether it came from the map or from a
     * resolved prediction.
     */
    val personMarkerFlowable: Flowable<MarkerOptions> = selectedPositionFlowable.map(PersonMarkerFactory)
    val selectedCameraFlowable: Flowable<CameraPosition> = selectedPositionFlowable.map {
        CameraPosition.fromLatLngZoom(it, 17f)
    }

    val searchFocusStartFlowable: Flowable<Unit> = searchHasFocusFlowable.filter { it }.map { Unit }
    /**
     * Because focus starts as false, this emits once at subscription, while
     * searchFocusStartFlowable waits for real focus.
     */
    val searchFocusEndFlowable: Flowable<Unit> = searchHasFocusFlowable.filter { !it }.map { Unit }
    val predictionSelectedFlowable: Flowable<Unit> = predictionFlowable.map(PredictionIgnorer)

    /**
     * This subject keeps no history, so queries sent before places are ready and a branch is known
     * are lost.
     */
    private val searchQuerySubject: PublishSubject<String> = PublishSubject.create()

    // Searching starts only once the places service is ready and is centred on the current branch
    private val searchResultsFlowable = appRepository.getPlacesStateFlowable()
            .switchMap { resource ->
                if (SUCCESS == resource.status) {
                    // A new branch restarts the chain from an empty query. The 500 ms debounce
                    // also delays that first empty query, and typing "a" then "ab" within 500 ms
                    // searches only "ab".
                    branchFlowable.switchMap { branch ->
                        searchQuerySubject.toFlowable(BackpressureStrategy.MISSING)
                                .startWith("")
                                .debounce(500, TimeUnit.MILLISECONDS)
                                .switchMap { query ->
                                    Single.just(query).flatMapPublisher {
                                        // Blank queries skip the search and give idle, which shows
                                        // as the default item; real searches emit loading first
                                        // and turn failures into error resources.
                                        if (it.isNotBlank())
                                            appRepository.searchPlaces(branch.lat, branch.lng, it)
                                                    .toFlowable()
                                                    .map { Resource.success(it) }
                                                    .onErrorReturn { Resource.error(it) }
                                                    .startWith(loading())
                                        else Flowable.just(idle())
                                    }
                                            .flatMapSingle {
                                                when (it.status) {
                                                    // isEmpty() != false is true for both null and empty
                                                    // data, so each gives the no-results items. LOADING
                                                    // maps to Single.never, so the previous list stays
                                                    // until the search finishes.
                                                    SUCCESS -> if (it.data?.isEmpty() != false)
                                                        buildNoResultsItems(query)
                                                    else buildPredictionItems(it.data)
                                                    IDLE -> buildDefaultItem()
                                                    ERROR -> buildErrorItems()
                                                    else -> Single.never()
                                                }
                                            }
                                }
                    }
                } else {
                    // Before places are ready, an error state shows error items and any other
                    // state shows one loading item.
                    if (ERROR == resource.status) {
                        buildErrorItems().toFlowable()
                    } else {
                        Flowable.just(listOf<SearchItemUiModel>(SearchLoadingItemUiModel))
                    }
                }
            }
    val searchResults: Flowable<List<SearchItemUiModel>> get() = searchResultsFlowable

    private val confirmSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    /**
     * Each confirm takes the first success-with-address from locationResults. Because the merged
     * stream replays its latest value, a current success resolves at once; otherwise the confirm
     * waits for one. A second confirm cancels a first that is still waiting.
     */
    private val confirmedLocationFlowable = confirmSubject.toFlowable(BackpressureStrategy.MISSING)
            .switchMapSingle {
                locationResults
                        .filter(ResourceSuccessPredicate)
                        .map(ResourceDataExtractor)
                        .firstOrError()
            }

    val confirmedLocation get() = confirmedLocationFlowable

    fun setSearchQuery(query: String) = searchQuerySubject.onNext(query)

    fun refresh() = appRepository.refreshPlaces()

    fun confirm() = confirmSubject.onNext(Unit)
}
