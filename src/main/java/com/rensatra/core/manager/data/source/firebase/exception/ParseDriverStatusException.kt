package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Driver Status @ Firebase Database is an invalid one.
 *
 * @property message detailed message
 */
class ParseDriverStatusException(message: String) : RuntimeException(message)
