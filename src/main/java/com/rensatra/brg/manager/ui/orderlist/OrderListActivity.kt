/*
 * Ties the shared order list to this app's screens. Logout goes to login, and the create action
 * goes to the order form.
 */
package com.rensatra.brg.manager.ui.orderlist

import android.content.Context
import android.content.Intent
import com.rensatra.brg.manager.ui.createorder.CreateOrderActivity
import com.rensatra.brg.manager.ui.login.LoginActivity
import com.rensatra.core.manager.ui.navigation.ActivityNavigator
import com.rensatra.core.manager.ui.orderlist.BaseOrderListActivity

class OrderListActivity : BaseOrderListActivity() {

    override fun navigateToLogin() {
        // The login Intent clears the task, so the order list is removed rather than kept under
        // the login screen.
        ActivityNavigator.navigate(this, LoginActivity.createIntent(this))
    }

    override fun navigateToCreateOrder() {
        ActivityNavigator.navigate(this, CreateOrderActivity.createIntent(this))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderListActivity::class.java).also {
                // With the task cleared, the order list becomes the root screen, and back cannot
                // return to login or splash.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        }
    }
}
