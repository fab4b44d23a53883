package com.rensatra.core.manager.data.source.firebase.parse

import com.google.firebase.database.DataSnapshot

/**
 * The snapshot value as a string; numeric values are converted to their string form.
 */
internal val DataSnapshot.stringValue: String
    get() =
        when (val dValue = value as? Double) {
            // Double is checked before Long, so 5.0 becomes "5.0", not "5". A null or non-String
            // value throws.
            null -> when (val lValue = value as? Long) {
                null -> value as String
                else -> lValue.toString()
            }
            else -> dValue.toString()
        }

/**
 * The snapshot value as an integer, or null when it is not numeric.
 */
internal val DataSnapshot.intValue: Int?
    get() =
        when (val dValue = value as? Double) {
            // A Double is truncated toward zero, so 3.9 gives 3. A Long outside Int range wraps.
            null -> (value as? Long)?.toInt()
            else -> dValue.toInt()
        }

/**
 * The snapshot value as an id string; numeric ids are converted to their string form.
 */
internal val DataSnapshot.idValue: String
    get() =
        when (val dValue = value as? Double) {
            // A Double id such as 12.0 yields "12.0", not "12".
            null -> when (val lValue = value as? Long) {
                null -> value as String
                else -> lValue.toString()
            }
            else -> dValue.toString()
        }
