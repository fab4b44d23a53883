/*
 * Emits the idle login screen state: both input fields and the login button enabled, no field or
 * general error, and the progress bar hidden. The object holds no state, so
 * Single.create(LoginIdleSource) in LoginProcessing can reuse it for every subscription, and each
 * subscriber gets a newly built LoginUiModel.
 */
package com.rensatra.core.manager.ui.login.processing

import com.rensatra.core.manager.ui.login.model.LoginUiModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object LoginIdleSource : SingleOnSubscribe<LoginUiModel> {

    override fun subscribe(emitter: SingleEmitter<LoginUiModel>) {
        val usernameInputLayoutEnabled = true
        val usernameInputLayoutErrorEnabled = false
        val usernameInputLayoutErrorText: String? = null
        val passwordInputLayoutEnabled = true
        val passwordInputLayoutErrorEnabled = false
        val passwordInputLayoutErrorText: String? = null
        val errorTextViewVisible = false
        val errorTextViewText: String? = null
        val loginButtonEnabled = true
        val progressBarVisible = false
        // Every value is a constant, so this emits exactly once per subscription and never calls
        // onError.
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
    }
}
