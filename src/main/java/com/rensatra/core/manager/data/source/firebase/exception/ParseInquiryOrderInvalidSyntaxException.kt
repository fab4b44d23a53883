package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the syntax of Inquiry order is not valid.
 */
object ParseInquiryOrderInvalidSyntaxException : RuntimeException()
