/*
 * Supplies io and computation schedulers so callers can swap them out.
 */
package com.rensatra.core.manager.scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler

    fun computation(): Scheduler
}
