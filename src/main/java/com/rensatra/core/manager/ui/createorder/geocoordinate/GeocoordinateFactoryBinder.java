package com.rensatra.core.manager.ui.createorder.geocoordinate;

import androidx.lifecycle.ViewModelProvider;

public final class GeocoordinateFactoryBinder {
	public static void injectViewModelFactory(GeoCoordinateActivity2 geoCoordinateActivity2, ViewModelProvider.Factory viewModelFactory) {
		geoCoordinateActivity2.viewModelFactory = viewModelFactory;
	}
}
