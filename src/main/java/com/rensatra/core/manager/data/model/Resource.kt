/*
 * Pairs an operation's status with optional data and error; the companion factories set the status
 * and leave unused fields null.
 */
package com.rensatra.core.manager.data.model

/**
 * Because T is out, a Resource<Nothing> from the factories fits any Resource<T>.
 */
data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val error: Throwable?
) {

    companion object {
        fun success(): Resource<Nothing> {
            return Resource(ResourceStatus.SUCCESS, data = null, error = null)
        }

        /**
         * A bare success() call picks the overload above, since Kotlin prefers candidates that
         * need no defaults.
         */
        fun <T> success(data: T? = null): Resource<T> {
            return Resource(ResourceStatus.SUCCESS, data = data, error = null)
        }

        fun error(error: Throwable?): Resource<Nothing> {
            return Resource(ResourceStatus.ERROR, data = null, error = error)
        }

        fun loading(): Resource<Nothing> {
            return Resource(ResourceStatus.LOADING, data = null, error = null)
        }

        fun idle(): Resource<Nothing> {
            return Resource(ResourceStatus.IDLE, data = null, error = null)
        }
    }
}
