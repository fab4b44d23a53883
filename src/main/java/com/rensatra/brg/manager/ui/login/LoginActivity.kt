/*
 * Ties the shared login screen to this app. After login it moves to the order list, and its own
 * Intent opens it as a fresh task.
 */
package com.rensatra.brg.manager.ui.login

import android.content.Context
import android.content.Intent
import com.rensatra.brg.manager.ui.orderlist.OrderListActivity
import com.rensatra.core.manager.ui.navigation.ActivityNavigator
import com.rensatra.core.manager.ui.login.BaseLoginActivity

class LoginActivity : BaseLoginActivity() {

    override fun navigateNext() {
        ActivityNavigator.navigate(this, OrderListActivity.createIntent(this))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java).also {
                // NEW_TASK plus CLEAR_TASK clears every screen below, so back cannot return to
                // them.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        }
    }
}
