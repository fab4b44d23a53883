/*
 * Writes the supplied ViewModelProvider.Factory into a BaseLoginActivity's viewModelFactory field,
 * replacing any existing value.
 */
package com.rensatra.core.manager.ui.login;

import androidx.lifecycle.ViewModelProvider;

public final class LoginActivityBinder {
	public static void injectViewModelFactory(BaseLoginActivity baseLoginActivity, ViewModelProvider.Factory viewModelFactory) {
		baseLoginActivity.viewModelFactory = viewModelFactory;
	}
}
