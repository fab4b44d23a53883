/*
 * Shows the given snackbar each time a change-status error event arrives.
 */
package com.rensatra.core.manager.ui.orderlist

import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Consumer

internal class ChangeStatusErrorSnackbarConsumer(private val snackbar: Snackbar) : Consumer<Unit> {
  override fun accept(t: Unit) = snackbar.show()
}
