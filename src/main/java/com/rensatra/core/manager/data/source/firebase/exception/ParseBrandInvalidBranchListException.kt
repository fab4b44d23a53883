/*
 * Unchecked exception without a message, named for an invalid brand branch list.
 */
package com.rensatra.core.manager.data.source.firebase.exception

class ParseBrandInvalidBranchListException : RuntimeException()
