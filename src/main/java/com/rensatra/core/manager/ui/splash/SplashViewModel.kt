package com.rensatra.core.manager.ui.splash

import androidx.lifecycle.ViewModel
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.AuthStateSignedOut
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.AuthRepository
import com.rensatra.core.manager.ui.splash.navigation.SplashNavigator
import com.rensatra.core.manager.ui.splash.model.SplashUiModel
import io.reactivex.h_2
import io.reactivex.q
import java.util.concurrent.TimeUnit

@Suppress("LeakingThis")
open class SplashViewModel(
		private val appRepository: AuthRepository
) : ViewModel() {

	val navigateToMain: q<Unit> =
			appRepository.getAuthState()
					.a {
						ResourceStatus.SUCCESS == it.status
								&& it.data is AuthStateSignedOut
					}
					.f()
					.a(1000, TimeUnit.MILLISECONDS)
					.d { }

	val navigateToAuth: q<Unit> =
			appRepository.getAuthState()
					.a {
						ResourceStatus.SUCCESS == it.status
								&& it.data is AuthStateSignedIn
					}
					.f()
					.a(1000, TimeUnit.MILLISECONDS)
					.d { }

	// Shared UI state derived from the latest auth state
	val uiModels: h_2<SplashUiModel> = appRepository.getAuthState()
			.i { resource ->
				when (resource.status) {
					ResourceStatus.IDLE,
					ResourceStatus.LOADING -> SplashNavigator.loading(this)

					ResourceStatus.ERROR -> SplashNavigator.toAuth(this)

					ResourceStatus.SUCCESS -> when (resource.data) {
						is AuthStateSignedIn,
						is AuthStateSignedOut -> SplashNavigator.toMain(this)
						else -> SplashNavigator.toAuth(this)
					}
				}
			}
			.k()
			.b(1)
			.n()

	fun retry() {
		appRepository.refreshAuthState()
	}

}
