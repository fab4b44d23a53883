/*
 * States a Resource can report; the idle and loading factories carry no data.
 */
package com.rensatra.core.manager.data.model

enum class ResourceStatus {
    SUCCESS,
    ERROR, LOADING,
    IDLE
}
