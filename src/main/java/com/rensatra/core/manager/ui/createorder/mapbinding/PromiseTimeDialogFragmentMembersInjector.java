/*
 * Stores the given ViewModelProvider.Factory in the PromiseTimeDialogFragment's viewModelFactory
 * field, overwriting any earlier value and accepting null.
 */
package com.rensatra.core.manager.ui.createorder.mapbinding;

import androidx.lifecycle.ViewModelProvider;

public final class PromiseTimeDialogFragmentMembersInjector {
	public static void injectViewModelFactory(PromiseTimeDialogFragment promiseTimeDialogFragment, ViewModelProvider.Factory viewModelFactory) {
		promiseTimeDialogFragment.viewModelFactory = viewModelFactory;
	}
}
