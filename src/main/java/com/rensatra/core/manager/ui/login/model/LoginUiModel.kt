/*
 * Immutable snapshot of every login widget flag and text; in each builder an error text is null
 * exactly when its flag is false.
 */
package com.rensatra.core.manager.ui.login.model

data class LoginUiModel(
    val usernameInputLayoutEnabled: Boolean,
    val usernameInputLayoutErrorEnabled: Boolean,
    val usernameInputLayoutErrorText: String?,
    val passwordInputLayoutEnabled: Boolean,
    val passwordInputLayoutErrorEnabled: Boolean,
    val passwordInputLayoutErrorText: String?,
    val errorTextViewVisible: Boolean,
    val errorTextViewText: String?,
    val loginButtonEnabled: Boolean,
    val progressBarVisible: Boolean
)
