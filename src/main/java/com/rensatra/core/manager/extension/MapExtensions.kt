package com.rensatra.core.manager.extension

/**
 * Typed getters over the key to value maps read from Firebase snapshots. Each throws when the value is
 * missing or of another type; the callers turn that into their own parse exceptions.
 */

fun Map<String, Any?>.getString(key: String): String =
    this[key] as? String ?: throw IllegalArgumentException("'$key' must be a String, but is ${this[key]}")

fun Map<String, Any?>.getName(key: String): String = getString(key)

fun Map<String, Any?>.getDouble(key: String): Double =
    (this[key] as? Number)?.toDouble() ?: throw IllegalArgumentException("'$key' must be a Long or Double, but is ${this[key]}")

fun Map<String, Any?>.getLong(key: String): Long =
    (this[key] as? Number)?.toLong() ?: throw IllegalArgumentException("'$key' must be a Long, but is ${this[key]}")

fun Map<String, Any?>.getBoolean(key: String): Boolean =
    this[key] as? Boolean ?: throw IllegalArgumentException("'$key' must be a Boolean, but is ${this[key]}")

/**
 * An id: a String, or a number converted to its string form.
 */
fun Map<String, Any?>.getId(key: String): String =
    when (val value = this[key]) {
        is String -> value
        is Long, is Double -> value.toString()
        else -> throw IllegalArgumentException("'$key' must be an id, but is $value")
    }
