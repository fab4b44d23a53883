/*
 * Assigns a supplied ViewModelProvider.Factory directly to the NeighborhoodDialogFragment's
 * viewModelFactory field, replacing any earlier value without checking for null.
 */
package com.rensatra.core.manager.ui.createorder.addressbinding;

import androidx.lifecycle.ViewModelProvider;

public final class NeighborhoodDialogFragmentMembersInjector {
	public static void injectViewModelFactory(NeighborhoodDialogFragment neighborhoodDialogFragment, ViewModelProvider.Factory viewModelFactory) {
		neighborhoodDialogFragment.viewModelFactory = viewModelFactory;
	}
}
