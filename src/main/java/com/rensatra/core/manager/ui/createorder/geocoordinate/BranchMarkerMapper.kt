/*
 * Turns a Branch into marker options for a Google Map. The marker sits at the branch's lat and
 * lng, uses the storefront drawable resource as its icon and shows the branch name as its title.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.model.Branch
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.functions.Function

object BranchMarkerMapper : Function<Branch, MarkerOptions> {
    override fun apply(branch: Branch): MarkerOptions = toMarkerOptions(branch)

    /**
     * Each call builds a fresh MarkerOptions, so markers made for different branches share no
     * builder state.
     */
    private fun toMarkerOptions(branch: Branch): MarkerOptions =
        MarkerOptions()
            .position(LatLng(branch.lat, branch.lng))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_storefront))
            .title(branch.name)
}
