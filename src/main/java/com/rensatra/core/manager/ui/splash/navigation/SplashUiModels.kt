package com.rensatra.core.manager.ui.splash.navigation

import com.rensatra.core.manager.ui.splash.SplashViewModel
import com.rensatra.core.manager.ui.splash.model.SplashUiModel

// The splash screen's states: checking the sign-in, about to leave, or the check failed and can be retried.
object SplashUiModels {

    // The view model has no context: the error text is fixed here.
    private const val ERROR_MESSAGE = "Could not check the sign-in."

    /**
     * Every state carries the same retry action, so the view can bind it whatever the state.
     */
    fun loading(viewModel: SplashViewModel): SplashUiModel =
        SplashUiModel(false, null, true, false) { viewModel.retry() }

    fun leaving(viewModel: SplashViewModel): SplashUiModel =
        SplashUiModel(false, null, true, false) { viewModel.retry() }

    /**
     * Only this state passes a message, the fixed ERROR_MESSAGE.
     */
    fun failed(viewModel: SplashViewModel): SplashUiModel =
        SplashUiModel(true, ERROR_MESSAGE, false, true) { viewModel.retry() }
}
