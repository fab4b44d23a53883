package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [branchId] property of order is not valid.
 */
object ParseOrderInvalidBranchIdException : RuntimeException()
