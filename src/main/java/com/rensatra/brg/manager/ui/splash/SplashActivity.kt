/*
 * Gives the shared splash screen its two exits: the order list when signed in and login otherwise.
 * Both targets clear the task.
 */
package com.rensatra.brg.manager.ui.splash

import com.rensatra.brg.manager.ui.login.LoginActivity
import com.rensatra.brg.manager.ui.orderlist.OrderListActivity
import com.rensatra.core.manager.ui.navigation.ActivityNavigator
import com.rensatra.core.manager.ui.splash.BaseSplashActivity

class SplashActivity : BaseSplashActivity() {

    override fun navigateToMain() {
        ActivityNavigator.navigate(this, OrderListActivity.createIntent(this))
    }

    override fun navigateToAuth() {
        ActivityNavigator.navigate(this, LoginActivity.createIntent(this))
    }
}
