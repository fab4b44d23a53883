/*
 * Gives the shared geo-coordinate screen a concrete class in this app, and builds the Intent that
 * opens it for one branch id.
 */
package com.rensatra.brg.manager.ui.createorder.geocoordinate

import android.content.Context
import android.content.Intent
import com.rensatra.core.manager.ui.createorder.geocoordinate.BaseGeoCoordinateActivity

class GeoCoordinateActivity : BaseGeoCoordinateActivity() {

    companion object {
        fun createIntent(context: Context, branchId: String): Intent {
            // The branch id is stored under the key "extra_branch_id", so the reading side must
            // use that exact key.
            return Intent(context, GeoCoordinateActivity::class.java)
                    .also { it.putExtra("extra_branch_id", branchId) }
        }
    }
}
