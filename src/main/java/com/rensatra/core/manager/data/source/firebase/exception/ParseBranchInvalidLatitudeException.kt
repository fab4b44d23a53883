package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that snapshot of branch has invalid latitude.
 */
class ParseBranchInvalidLatitudeException(message: String) : RuntimeException(message)
