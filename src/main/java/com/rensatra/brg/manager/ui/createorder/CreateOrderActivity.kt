/*
 * Concrete create-order screen. Once the base class hands it a branch id, it opens the
 * GeoCoordinateActivity map picker for that branch and waits for the picker's result under request
 * code 7701.
 */
package com.rensatra.brg.manager.ui.createorder

import android.content.Context
import android.content.Intent
import com.rensatra.brg.manager.ui.createorder.geocoordinate.GeoCoordinateActivity
import com.rensatra.core.manager.ui.createorder.BaseCreateOrderActivity

class CreateOrderActivity : BaseCreateOrderActivity() {

    override fun onBranchIdReceived(branchId: String) {
        startActivityForResult(GeoCoordinateActivity.createIntent(this, branchId), 7701)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CreateOrderActivity::class.java)
        }
    }
}
