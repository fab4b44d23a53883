/*
 * Turns the repository's auth-state stream into splash navigation signals and UI models. Each of
 * the three properties subscribes to getAuthState on its own. The navigation Singles wait for a
 * successful signed-in or signed-out result, while uiModels maps every status to a loading, failed
 * or leaving model built with this view model.
 */
package com.rensatra.core.manager.ui.splash

import androidx.lifecycle.ViewModel
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.AuthStateSignedOut
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.DataRepository
import com.rensatra.core.manager.ui.splash.navigation.SplashUiModels
import com.rensatra.core.manager.ui.splash.model.SplashUiModel
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Property initializers pass this from an open class before construction finishes.
 */
@Suppress("LeakingThis")
open class SplashViewModel(
		private val appRepository: DataRepository
) : ViewModel() {

	/**
	 * Emits once, one second after the first SUCCESS carrying AuthStateSignedIn; if the stream
	 * completes without one, firstOrError signals NoSuchElementException.
	 */
	val navigateToMain: Single<Unit> =
			appRepository.getAuthState()
					.filter {
						ResourceStatus.SUCCESS == it.status
								&& it.data is AuthStateSignedIn
					}
					.firstOrError()
					.delay(1000, TimeUnit.MILLISECONDS)
					.map { }

	val navigateToAuth: Single<Unit> =
			appRepository.getAuthState()
					.filter {
						ResourceStatus.SUCCESS == it.status
								&& it.data is AuthStateSignedOut
					}
					.firstOrError()
					.delay(1000, TimeUnit.MILLISECONDS)
					.map { }

	// Shared UI state derived from the latest auth state
	val uiModels: Flowable<SplashUiModel> = appRepository.getAuthState()
			.map { resource ->
				when (resource.status) {
					ResourceStatus.IDLE,
					ResourceStatus.LOADING -> SplashUiModels.loading(this)

					ResourceStatus.ERROR -> SplashUiModels.failed(this)

					// A SUCCESS whose data is neither signed-in nor signed-out, including null, is
					// shown as a failure.
					ResourceStatus.SUCCESS -> when (resource.data) {
						is AuthStateSignedIn,
						is AuthStateSignedOut -> SplashUiModels.leaving(this)
						else -> SplashUiModels.failed(this)
					}
				}
			}
			.onBackpressureLatest()
			.replay(1)
			.autoConnect()

	/**
	 * Asks the repository to refresh auth state.
	 */
	fun retry() {
		appRepository.refreshAuthState()
	}

}
