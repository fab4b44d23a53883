package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that snapshot of branch has invalid longitude.
 */
class ParseBranchInvalidLongitudeException(message: String) : RuntimeException(message)
