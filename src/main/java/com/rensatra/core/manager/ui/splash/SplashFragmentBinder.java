/*
 * Puts the given ViewModelProvider.Factory into the SplashFragment's viewModelFactory field.
 */
package com.rensatra.core.manager.ui.splash;

import androidx.lifecycle.ViewModelProvider;

public final class SplashFragmentBinder {
	public static void injectViewModelFactory(SplashFragment fragment, ViewModelProvider.Factory viewModelFactory) {
		fragment.viewModelFactory = viewModelFactory;
	}
}
