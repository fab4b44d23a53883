/*
 * Builds a map camera position centred on a branch's lat and lng at zoom level 15. That is a wider
 * view than the zoom 17 that LatLngCameraPositionMapper uses for a single point.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Branch
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function

object BranchCameraPositionMapper : Function<Branch, CameraPosition> {
    override fun apply(branch: Branch): CameraPosition = toCameraPosition(branch)

    private fun toCameraPosition(branch: Branch): CameraPosition =
        CameraPosition.fromLatLngZoom(
            LatLng(branch.lat, branch.lng),
            15f
        )
}
