/*
 * Holds a geocoded address as a text line, coordinates and optional postal code, country and city,
 * and makes it Parcelable so it can be passed in Bundles or Intents. writeToParcel and
 * AddressCreator must read and write the fields in the same order.
 */
package com.rensatra.core.manager.data.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val addressLine: String,
    val lat: Double,
    val lng: Double,
    val postalCode: String?,
    val countryName: String?,
    val cityName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(postalCode)
        parcel.writeString(countryName)
        parcel.writeString(cityName)
    }

    class AddressCreator: Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads the fields in exactly the order writeToParcel wrote them. addressLine was
            // written from a non-null String, so the non-null assertion holds.
            return Address(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcelable mechanism
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
}
