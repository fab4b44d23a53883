/*
 * Immutable state of the splash screen: the error message and its visibility, progress and retry
 * visibility, and the retry action, which onRetry returns uncalled for the view to run.
 */
package com.rensatra.core.manager.ui.splash.model

class SplashUiModel(
    private val errorVisible: Boolean,
    private val errorMessage: CharSequence?,
    private val progressVisible: Boolean,
    private val retryVisible: Boolean,
    private val retry: () -> Unit
) {

    fun isErrorVisible(): Boolean = errorVisible

    fun errorMessage(): CharSequence? = errorMessage

    fun isProgressVisible(): Boolean = progressVisible

    fun isRetryVisible(): Boolean = retryVisible

    fun onRetry(): () -> Unit = retry
}
