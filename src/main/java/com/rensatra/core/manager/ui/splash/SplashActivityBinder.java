/*
 * Assigns the injected factory directly to BaseSplashActivity's field, which must be visible in
 * this package.
 */
package com.rensatra.core.manager.ui.splash;

import androidx.lifecycle.ViewModelProvider;

public final class SplashActivityBinder {
	public static void injectViewModelFactory(BaseSplashActivity baseSplashActivity, ViewModelProvider.Factory viewModelFactory) {
		baseSplashActivity.viewModelFactory = viewModelFactory;
	}
}
