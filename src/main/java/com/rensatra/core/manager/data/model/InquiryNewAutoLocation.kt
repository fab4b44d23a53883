/*
 * Inquiry variant for a new location given by title, with details left null when omitted.
 */
package com.rensatra.core.manager.data.model

data class InquiryNewAutoLocation(
    val title: String,
    val details: String? = null
) : Inquiry()
