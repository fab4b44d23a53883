package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that snapshot of branch has invalid brand id.
 */
class ParseBranchInvalidBrandIdException(message: String) : RuntimeException(message)
