/*
 * Wraps the Google Places SDK in RxJava types so callers can initialize Places, search for
 * autocomplete predictions near a point, and resolve a prediction's place id into an Address.
 * initialize reads the API key from the application's metadata and must finish first, because the
 * search and fetch paths call Places.createClient, which the SDK allows only after
 * Places.initialize. Each search or fetch builds its own client and CancellationTokenSource,
 * attaches success and failure listeners that complete the emitter, and registers a cancel action
 * so that disposing the subscription cancels the pending request. Fetched places then pass through
 * PlaceToDetailsMapper, which checks them and builds the Address.
 */
package com.rensatra.core.manager.data.source.places

import android.app.Application
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.source.places.exception.GooglePlacesInitializeException
import com.rensatra.core.manager.data.source.places.exception.GooglePlacesInvalidRequestException
import com.rensatra.core.manager.data.source.places.exception.ParsePlaceInvalidAddressException
import com.rensatra.core.manager.data.source.places.exception.ParsePlaceInvalidLatitudeException
import com.rensatra.core.manager.data.source.places.exception.ParsePlaceInvalidLongitudeException
import com.rensatra.core.manager.data.source.places.extension.findByType
import com.rensatra.core.manager.extension.metadataString
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.maps.android.SphericalUtil
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Cancellable

class PlacesDataSource(val application: Application) {

    fun initialize(): Completable {
        // The key is looked up under the standard Places metadata name, and the Completable starts
        // only once that lookup emits. Any exception from Places.initialize is replaced by the
        // shared GooglePlacesInitializeException instance, so the original cause does not reach
        // subscribers.
        return application.metadataString("com.google.android.geo.API_KEY")
                .flatMapCompletable { apiKey ->
                    Completable.create(CompletableOnSubscribe { emitter ->
                        try {
                            Places.initialize(application, apiKey)
                            emitter.onComplete()
                        } catch (e: Exception) {
                            emitter.onError(GooglePlacesInitializeException.instance)
                        }
                    })
                }
    }

    /**
     * Runs in two steps: RectangularBoundsSource turns the point into a bias box, and only then is
     * the query sent. A failure while building the box reaches the subscriber as
     * GooglePlacesInvalidRequestException, and no search is made.
     */
    fun findAutocompletePredictions(
        latitude: Double,
        longitude: Double,
        query: String
    ): Single<List<AutocompletePrediction>>{
        return Single
            .create(RectangularBoundsSource(latitude, longitude))
            .flatMap { searchPredictions(
                rectangularBounds = it,
                query = query
            ) }
    }

    /**
     * The request is limited to country code "sa" and only biased, not restricted, toward the box.
     * Exceptions thrown while building or sending it go straight to onError. Exceptions reported
     * later by the Task arrive unchanged through AutocompleteFailureListener.
     */
    private fun searchPredictions(
        rectangularBounds: RectangularBounds,
        query: String
    ): Single<List<AutocompletePrediction>> {
        return Single
            .create(SingleOnSubscribe<List<AutocompletePrediction>> { emitter ->
                try {
                    // A fresh session token per call means no two searches ever share a session.
                    val sessionToken = AutocompleteSessionToken.newInstance()
                    val cancellationTokenSource = CancellationTokenSource()
                    val autocompletePredictionsRequest = FindAutocompletePredictionsRequest
                        .builder()
                        .setCountry("sa")
                        .setSessionToken(sessionToken)
                        .setQuery(query)
                        .setLocationBias(rectangularBounds)
                        .setCancellationToken(cancellationTokenSource.token)
                        .build()
                    Places
                        .createClient(application)
                        .findAutocompletePredictions(autocompletePredictionsRequest)
                        .addOnSuccessListener(AutocompleteSuccessListener(emitter))
                        .addOnFailureListener(AutocompleteFailureListener(emitter))
                    // This is set after the listeners are attached. If the subscriber disposes
                    // before the Task finishes, the token is cancelled, and the Task's outcome no
                    // longer reaches a disposed emitter.
                    emitter.setCancellable(AutocompleteCancelAction(cancellationTokenSource))
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            })
    }

    /**
     * The SDK's Place is first emitted unchanged and then flatMapped through the mapper. A
     * subscriber therefore sees either a network or SDK error from the Task, or a ParsePlace
     * exception if the returned data fails a check.
     */
    fun fetchPlace(placeId: String): Single<Address> {
        return Single
            .create(SingleOnSubscribe<Place>{ emitter ->
                try {
                    // Only these three fields are requested, and they are exactly the ones the
                    // mapper reads. A new Address property drawn from another Place field needs
                    // that field added here, or the SDK will not return it.
                    val placeFields = listOf(
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.ADDRESS_COMPONENTS
                    )
                    val cancellationTokenSource = CancellationTokenSource()
                    val fetchPlaceRequest = FetchPlaceRequest
                        .builder(placeId, placeFields)
                        .setCancellationToken(cancellationTokenSource.token)
                        .build()
                    Places
                        .createClient(application)
                        .fetchPlace(fetchPlaceRequest)
                        .addOnSuccessListener(FetchPlaceSuccessListener(emitter))
                        .addOnFailureListener(FetchPlaceFailureListener(emitter))
                    emitter.setCancellable(FetchPlaceCancelAction(cancellationTokenSource))
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            })
            .flatMap(PlaceToDetailsMapper(placeId)::toPlaceDetails)
    }

    /**
     * Emits a bias box whose corners lie 20 km southwest and northeast of the given point.
     */
    private class RectangularBoundsSource(
        private val latitude: Double,
        private val longitude: Double
    ): SingleOnSubscribe<RectangularBounds> {

        override fun subscribe(emitter: SingleEmitter<RectangularBounds>) {
            try {
                val baseLatLng = LatLng(latitude, longitude)
                // Heading 225 points southwest and 45 points northeast, each corner 20,000 m along
                // the diagonal. Each axis is therefore offset by about 14,142 m. Near 24.7° N,
                // that is roughly 0.127° of latitude and 0.140° of longitude either side of the
                // point.
                val rectangularBounds = RectangularBounds.newInstance(
                    SphericalUtil.computeOffset(
                        /* from = */ baseLatLng,
                        /* distance = */ 20_000.0,
                        /* heading = */ 225.0
                    ),
                    SphericalUtil.computeOffset(
                        /* from = */ baseLatLng,
                        /* distance = */ 20_000.0,
                        /* heading = */ 45.0
                    )
                )
                emitter.onSuccess(rectangularBounds)
            } catch (e: Exception) {
                // Any failure, for example from LatLng or the offset math, is replaced by the
                // shared instance, and the cause is dropped.
                emitter.onError(GooglePlacesInvalidRequestException.instance)
            }
        }
    }

    /**
     * Emits the prediction list exactly as the SDK returns it, so an empty list is a success, not
     * an error.
     */
    private class AutocompleteSuccessListener(
        private val emitter: SingleEmitter<List<AutocompletePrediction>>
    ) : OnSuccessListener<FindAutocompletePredictionsResponse> {

        override fun onSuccess(response: FindAutocompletePredictionsResponse) {
            emitPredictions(response)
        }

        private fun emitPredictions(response: FindAutocompletePredictionsResponse) {
            emitter.onSuccess(response.autocompletePredictions)
        }
    }

    private class AutocompleteFailureListener(
        private val emitter: SingleEmitter<List<AutocompletePrediction>>
    ) : OnFailureListener {

        override fun onFailure(e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Bridges Rx disposal to the Task API by cancelling the token that was passed to the
     * autocomplete request.
     */
    private class AutocompleteCancelAction(
        private val cancellationSource: CancellationTokenSource
    ) : Cancellable {

        @Throws(Exception::class)
        override fun cancel() {
            cancellationSource.cancel()
        }
    }

    private class FetchPlaceSuccessListener(
        private val emitter: SingleEmitter<Place>
    ) : OnSuccessListener<FetchPlaceResponse> {

        override fun onSuccess(response: FetchPlaceResponse) {
            emitPlace(response)
        }

        private fun emitPlace(response: FetchPlaceResponse) {
            emitter.onSuccess(response.place)
        }
    }

    private class FetchPlaceFailureListener(
        private val emitter: SingleEmitter<Place>
    ) : OnFailureListener {

        override fun onFailure(e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Does the same for fetchPlace, cancelling that request's own token source.
     */
    private class FetchPlaceCancelAction(
        private val cancellationSource: CancellationTokenSource
    ) : Cancellable {

        @Throws(Exception::class)
        override fun cancel() {
            cancellationSource.cancel()
        }
    }

    /**
     * Holds the place id only so that error messages can name the place that failed. The checks
     * run in a fixed order: address, then latitude, then longitude, and the first failure stops
     * the mapping.
     */
    private class PlaceToDetailsMapper(private val placeId: String) {

        fun toPlaceDetails(place: Place): Single<Address> {
            return Single.create(SingleOnSubscribe<Address> { emitter ->
                try {
                    val address = verifyAddressNonEmpty(place)
                    val latitude = verifyLatitudeValid(place)
                    val longitude = verifyLongitudeValid(place)
                    // These three values are optional. Each becomes null when the place has no
                    // address components or when findByType yields nothing for that type string,
                    // and none of them causes an error.
                    val zip = place.addressComponents?.findByType("postal_code")?.name
                    val country = place.addressComponents?.findByType("country")?.name
                    val city = place.addressComponents?.findByType("locality")?.name
                    emitter.onSuccess(Address(address, latitude, longitude, zip, country, city))
                } catch (e : Exception) {
                    emitter.onError(e)
                }
            })
        }

        @Throws(ParsePlaceInvalidAddressException::class)
        private fun verifyAddressNonEmpty(place: Place): String {
            // Both a null address and a whitespace-only address such as "  " are rejected, so a
            // returned address always has visible text.
            if (place.address == null || place.address.isNullOrBlank()) {
                throw ParsePlaceInvalidAddressException("Place (id=$placeId place=$place) " +
                        "must have non-empty address")
            } else {
                return place.address!!
            }
        }

        @Throws(ParsePlaceInvalidLatitudeException::class)
        private fun verifyLatitudeValid(place: Place): Double {
            // A place without latLng fails here first. Because latitude is checked before
            // longitude, a missing position surfaces as ParsePlaceInvalidLatitudeException.
            return if (place.latLng != null) {
                place.latLng!!.latitude
            } else {
                throw ParsePlaceInvalidLatitudeException("Place (id=${placeId} place=$place) " +
                        "must have valid latitude value")
            }
        }

        @Throws(ParsePlaceInvalidLongitudeException::class)
        private fun verifyLongitudeValid(place: Place): Double {
            // Reads the same latLng as the latitude check, so it is reached only with a latLng
            // already confirmed non-null by that earlier check.
            return if (place.latLng != null) {
                place.latLng!!.longitude
            } else {
                throw ParsePlaceInvalidLongitudeException("Place (id=${placeId} place=$place) " +
                        "must have valid longitude value")
            }
        }
    }
}
