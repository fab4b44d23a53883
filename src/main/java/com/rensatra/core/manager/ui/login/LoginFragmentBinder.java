/*
 * Assigns the given ViewModelProvider.Factory to the LoginFragment's viewModelFactory field,
 * overwriting any earlier value unchecked.
 */
package com.rensatra.core.manager.ui.login;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentBinder {
	public static void injectViewModelFactory(LoginFragment fragment, ViewModelProvider.Factory viewModelFactory) {
		fragment.viewModelFactory = viewModelFactory;
	}
}
