/*
 * Pushes the id of every selected navigation menu item into the Flowable emitter it wraps.
 */
package com.rensatra.core.manager.ui.orderlist.menu

import android.view.MenuItem
import com.rensatra.core.manager.R
import com.google.android.material.navigation.NavigationView
import io.reactivex.FlowableEmitter

internal class ItemSelectedListener(private val emitter: FlowableEmitter<Int>) : NavigationView.OnNavigationItemSelectedListener {

  override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
    val itemId = menuItem.itemId

    emitter.onNext(itemId)

    // Returns false for logout, so that item is never shown as selected.
    return R.id.menu_option_logout != itemId
  }
}
