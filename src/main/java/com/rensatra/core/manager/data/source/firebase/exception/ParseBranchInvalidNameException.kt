package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that snapshot of branch has invalid name.
 */
class ParseBranchInvalidNameException(message: String) : RuntimeException(message)
