/*
 * Turns a coordinate into an Address by asking the platform Geocoder for at most one match. The
 * lookup blocks, so it runs on the IO scheduler. The match must have a non-blank first address
 * line, a latitude and a longitude, and each missing part fails with its own parse exception. A
 * Geocoder IOException becomes the shared GeocoderIOException, and any exception raised inside the
 * block reaches the subscriber through onError instead of escaping.
 */
package com.rensatra.core.manager.data.source.os

import android.app.Application
import android.location.Geocoder
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Coordinate
import com.rensatra.core.manager.data.source.os.exception.GeocoderIOException
import com.rensatra.core.manager.data.source.os.exception.GeocoderParseAddressLineException
import com.rensatra.core.manager.data.source.os.exception.GeocoderParseLatitudeException
import com.rensatra.core.manager.data.source.os.exception.GeocoderParseLongitudeException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Reverse geocoding of a map position with the platform [Geocoder].
 */
class GeocoderDataSource(private val application: Application) {

    fun reverseGeocode(coordinate: Coordinate): Single<Address> = Single.create<Address> { emitter ->
        try {
            val addresses = try {
                @Suppress("DEPRECATION")
                Geocoder(application).getFromLocation(coordinate.lat, coordinate.lng, 1)
            } catch (e: IOException) {
                throw GeocoderIOException.instance
            }
            // A null list and an empty one both leave address null, which the next check reports
            // as a missing address line.
            val address = addresses?.firstOrNull()
            val addressLine = address?.getAddressLine(0)
            if (address == null || addressLine.isNullOrBlank()) {
                throw GeocoderParseAddressLineException("Coordinate $coordinate must have an address line")
            }
            if (!address.hasLatitude()) {
                throw GeocoderParseLatitudeException("Address (coordinate=$coordinate) must have a latitude")
            }
            if (!address.hasLongitude()) {
                throw GeocoderParseLongitudeException("Address (coordinate=$coordinate) must have a longitude")
            }
            // Latitude and longitude are the geocoder's own, so they may differ slightly from the
            // input; postal code, country name and locality are null when the geocoder doesn't
            // know them.
            emitter.onSuccess(Address(addressLine, address.latitude, address.longitude,
                address.postalCode, address.countryName, address.locality))
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }.subscribeOn(Schedulers.io())
}
