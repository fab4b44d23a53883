package com.rensatra.core.manager.ui.createorder.geocoordinate;

import androidx.lifecycle.ViewModelProvider;

public final class GeocoordinateViewModelBinder {
	public static void injectViewModelFactory(SearchFragment searchFragment, ViewModelProvider.Factory viewModelFactory) {
		searchFragment.viewModelFactory = viewModelFactory;
	}
}
