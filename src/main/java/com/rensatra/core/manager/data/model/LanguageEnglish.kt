/*
 * Singleton subtype of Language, so one instance exists and identity comparison works.
 */
package com.rensatra.core.manager.data.model

object LanguageEnglish : Language()
