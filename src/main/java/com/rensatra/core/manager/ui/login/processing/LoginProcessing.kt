/*
 * Builds login screen UI models as RxJava Singles and validates the typed credentials.
 * validateUsername and validatePassword report failure by passing one of the singleton
 * Login*Exception objects to onError, and buildLoginProcessingErrorUiModel turns such a throwable
 * into a model: validation objects mark the matching input field, any other throwable fills the
 * general error text. The idle and loading builders wrap stateless sources, so each subscription
 * emits a fresh fixed model.
 */
package com.rensatra.core.manager.ui.login.processing

import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.ui.login.LoginViewModel
import com.rensatra.core.manager.ui.login.exception.LoginBadCharactersUsernameException
import com.rensatra.core.manager.ui.login.exception.LoginBadLengthUsernameException
import com.rensatra.core.manager.ui.login.exception.LoginBadPrefixUsernameException
import com.rensatra.core.manager.ui.login.exception.LoginEmptyPasswordException
import com.rensatra.core.manager.ui.login.exception.LoginEmptyUsernameException
import com.rensatra.core.manager.ui.login.model.LoginUiModel
import io.reactivex.Single
import java.net.UnknownHostException

/**
 * Nothing runs until subscription; each subscriber gets its own idle model.
 */
internal fun LoginViewModel.buildLoginProcessingIdleUiModel(): Single<LoginUiModel> {
    return Single.create(LoginIdleSource)
}

internal fun LoginViewModel.buildLoginProcessingLoadingUiModel(): Single<LoginUiModel> {
    return Single.create(LoginLoadingSource)
}

/**
 * Fields and button are re-enabled and progress hidden so the user can retry; a field error and
 * the general error never appear together.
 */
internal fun LoginViewModel.buildLoginProcessingErrorUiModel(throwable: Throwable): Single<LoginUiModel> {
    return Single.create { emitter ->
        try {
            val usernameInputLayoutEnabled = true
            // These objects don't override equals, so == matches by identity; the flag is true for
            // exactly the four username objects given texts below.
            val usernameInputLayoutErrorEnabled =
                throwable is LoginEmptyUsernameException
                        || throwable == LoginBadPrefixUsernameException
                        || throwable == LoginBadCharactersUsernameException
                        || throwable == LoginBadLengthUsernameException
            // For example LoginBadLengthUsernameException yields the ten-digits text, while a
            // password or network failure falls to else and leaves null.
            val usernameInputLayoutErrorText = when (throwable) {
                is LoginEmptyUsernameException -> {
                    context().getString(R.string.error_field_must_not_be_empty)
                }
                LoginBadPrefixUsernameException -> {
                    context().getString(R.string.error_field_must_start_with_prefix)
                }
                LoginBadCharactersUsernameException -> {
                    context().getString(R.string.error_field_must_contain_digits_only)
                }
                LoginBadLengthUsernameException -> {
                    context().getString(R.string.error_field_must_be_ten_digits_length)
                }
                else -> {
                    null
                }
            }
            val passwordInputLayoutEnabled = true
            val passwordInputLayoutErrorEnabled = throwable is LoginEmptyPasswordException
            val passwordInputLayoutErrorText = when (throwable) {
                is LoginEmptyPasswordException -> {
                    context().getString(R.string.error_field_must_not_be_empty)
                }
                else -> {
                    null
                }
            }
            // Every argument is a Throwable, so the general error shows exactly when the throwable
            // is none of the five validation objects, e.g. NotAuthorizedException.
            val errorTextViewVisible =
                throwable !is LoginEmptyUsernameException
                        && throwable != LoginBadPrefixUsernameException
                        && throwable != LoginBadCharactersUsernameException
                        && throwable != LoginBadLengthUsernameException
                        && throwable != LoginEmptyPasswordException
                        && (throwable is NotAuthorizedException
                        || throwable is Throwable)
            // Same exclusion as above, so the text is non-null exactly when the view is visible.
            val errorTextViewText =
                if (throwable !is LoginEmptyUsernameException
                    && throwable != LoginBadPrefixUsernameException
                    && throwable != LoginBadCharactersUsernameException
                    && throwable != LoginBadLengthUsernameException
                    && throwable != LoginEmptyPasswordException
                ) {
                    // Throwable matches everything, so it must stay after the two specific
                    // branches; an IllegalStateException, say, gets the unknown-error text.
                    when (throwable) {
                        is NotAuthorizedException -> {
                            context().getString(R.string.error_wrong_credentials)
                        }
                        is UnknownHostException -> {
                            context().getString(R.string.error_no_internet_connection)
                        }
                        is Throwable -> {
                            context().getString(R.string.error_unknown_error_occured)
                        }
                        else -> null
                    }
                } else {
                    null
                }
            val loginButtonEnabled = true
            val progressBarVisible = false
            emitter.onSuccess(
                LoginUiModel(
                    usernameInputLayoutEnabled = usernameInputLayoutEnabled,
                    usernameInputLayoutErrorEnabled = usernameInputLayoutErrorEnabled,
                    usernameInputLayoutErrorText = usernameInputLayoutErrorText,
                    passwordInputLayoutEnabled = passwordInputLayoutEnabled,
                    passwordInputLayoutErrorEnabled = passwordInputLayoutErrorEnabled,
                    passwordInputLayoutErrorText = passwordInputLayoutErrorText,
                    errorTextViewVisible = errorTextViewVisible,
                    errorTextViewText = errorTextViewText,
                    loginButtonEnabled = loginButtonEnabled,
                    progressBarVisible = progressBarVisible
                )
            )
        } catch (exception: Exception) {
            // Any exception while building, such as from a text lookup, is delivered as onError
            // instead of a model.
            emitter.onError(exception)
        }
    }
}

/**
 * Only the first failing rule is reported; success emits Unit.
 */
internal fun LoginViewModel.validateUsername(username: String): Single<Unit> {
    return Single.create { emitter ->
        try {
            if (username.isBlank()) {
                throw LoginEmptyUsernameException
            } else if (!username.startsWith("05")) {
                throw LoginBadPrefixUsernameException
            } else if (!Regex("^[0-9]*$").matches(username)) {
                throw LoginBadCharactersUsernameException
            } else if (username.length != 10) {
                throw LoginBadLengthUsernameException
            }
            emitter.onSuccess(Unit)
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }
}

/**
 * Whitespace-only counts as empty; any other password succeeds with Unit.
 */
internal fun LoginViewModel.validatePassword(password: String): Single<Unit> {
    return Single.create { emitter ->
        try {
            if (password.isBlank()) {
                throw LoginEmptyPasswordException
            }
            emitter.onSuccess(Unit)
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }
}
