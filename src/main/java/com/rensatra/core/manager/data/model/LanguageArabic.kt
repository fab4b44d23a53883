/*
 * Single shared Language instance for Arabic, matched with an is test or by identity.
 */
package com.rensatra.core.manager.data.model

object LanguageArabic : Language()
