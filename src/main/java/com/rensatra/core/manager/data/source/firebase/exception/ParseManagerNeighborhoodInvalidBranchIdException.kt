package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [branchId] on Manager Neighborhood snapshot is not valid.
 */
class ParseManagerNeighborhoodInvalidBranchIdException(message: String) : RuntimeException(message)
