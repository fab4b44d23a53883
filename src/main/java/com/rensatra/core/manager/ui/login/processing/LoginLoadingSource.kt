/*
 * Emits the loading login screen state: both input fields and the login button disabled so
 * credentials can't be edited or resubmitted, all errors cleared, and the progress bar shown. Like
 * LoginIdleSource it holds no state, so one object serves each subscription made through
 * buildLoginProcessingLoadingUiModel.
 */
package com.rensatra.core.manager.ui.login.processing

import com.rensatra.core.manager.ui.login.model.LoginUiModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object LoginLoadingSource : SingleOnSubscribe<LoginUiModel> {

    override fun subscribe(emitter: SingleEmitter<LoginUiModel>) {
        val usernameInputLayoutEnabled = false
        val usernameInputLayoutErrorEnabled = false
        val usernameInputLayoutErrorText: String? = null
        val passwordInputLayoutEnabled = false
        val passwordInputLayoutErrorEnabled = false
        val passwordInputLayoutErrorText: String? = null
        // Field errors and the general error are all off, so a screen drawn from this model shows
        // no error messages.
        val errorTextViewVisible = false
        val errorTextViewText: String? = null
        val loginButtonEnabled = false
        val progressBarVisible = true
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
