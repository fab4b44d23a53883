package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [branchIds] on Manager snapshot is not valid.
 */
class ParseManagerInvalidBranchIdsException(message: String) : RuntimeException(message)
