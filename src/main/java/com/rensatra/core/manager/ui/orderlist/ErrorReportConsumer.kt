/*
 * Sends the throwable of an errored string Resource to ErrorReporter, and ignores every other
 * status.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.ErrorReporter

import io.reactivex.functions.Consumer

internal object ErrorReportConsumer : Consumer<Resource<String>> {
    override fun accept(resource: Resource<String>) {
        if (ResourceStatus.ERROR == resource.status)
            // An ERROR Resource whose error is null reports nothing.
            resource.error?.let { ErrorReporter.report(it) }
    }
}
