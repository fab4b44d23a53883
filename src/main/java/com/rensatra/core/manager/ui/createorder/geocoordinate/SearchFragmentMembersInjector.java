/*
 * Writes the supplied ViewModelProvider.Factory into the SearchFragment's viewModelFactory field,
 * replacing any earlier value unchecked.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate;

import androidx.lifecycle.ViewModelProvider;

public final class SearchFragmentMembersInjector {
	public static void injectViewModelFactory(SearchFragment searchFragment, ViewModelProvider.Factory viewModelFactory) {
		searchFragment.viewModelFactory = viewModelFactory;
	}
}
