/*
 * Shows a cancellable alert with the out-of-delivery-zone message and a single OK button that only
 * dismisses it.
 */
package com.rensatra.core.manager.ui.orderlist.outofzone

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.rensatra.core.manager.BaseDialogFragment
import com.rensatra.core.manager.R

class OutOfZoneDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the builder has no context, so creation fails with
        // IllegalStateException.
        return activity?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.order_list_dialog_out_of_delivery_zone_message)
                .setPositiveButton(android.R.string.ok, null).setCancelable(true).create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
