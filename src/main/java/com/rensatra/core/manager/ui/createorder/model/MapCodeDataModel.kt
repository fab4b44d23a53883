/*
 * Pairs a map code with its latitude and longitude, made Parcelable by hand. writeToParcel and
 * createFromParcel must keep the same field order: the string first, then latitude, then
 * longitude.
 */
package com.rensatra.core.manager.ui.createorder.model

import android.os.Parcel
import android.os.Parcelable

data class MapCodeDataModel(
    val mapCode: String,
    val lat: Double,
    val lng: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mapCode)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    class MapCodeDataCreator : Parcelable.Creator<MapCodeDataModel> {
        /**
         * Reads the fields in the order they were written. The !! throws if the parcel holds a
         * null string where mapCode should be.
         */
        override fun createFromParcel(parcel: Parcel) =
            MapCodeDataModel(parcel.readString()!!, parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<MapCodeDataModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MapCodeDataModel> = MapCodeDataCreator()
    }
}
