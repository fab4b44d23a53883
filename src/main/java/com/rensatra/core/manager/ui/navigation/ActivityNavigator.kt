package com.rensatra.core.manager.ui.navigation

import android.app.Activity
import android.content.Intent

// Starts the next screen; the intents that leave a screen for good clear the task themselves.
object ActivityNavigator {

    fun navigate(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }
}
