/*
 * Tags crash and log reports with the signed-in manager's uid whenever an auth-state Resource
 * passes through.
 */
package com.rensatra.core.manager.data.source

import com.bugfender.sdk.Bugfender
import com.bugsnag.android.Bugsnag
import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Consumer

object ManagerIdSetter : Consumer<Resource<out AuthState>> {
    override fun accept(resource: Resource<out AuthState>) {
        val authState = resource.data
        // Other statuses and signed-out states leave both identifiers untouched.
        if (resource.status == ResourceStatus.SUCCESS && authState is AuthStateSignedIn) {
            val userUid = authState.userUid
            // The escaped dollar makes the key the literal text $manager_id.
            Bugfender.setDeviceString("\$manager_id", userUid)
            Bugsnag.setUserId(userUid)
        }
    }
}
