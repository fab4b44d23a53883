/*
 * Stores the given ViewModelProvider.Factory in the BaseGeoCoordinateActivity's viewModelFactory
 * field, overwriting any value already set and accepting null as given.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate;

import androidx.lifecycle.ViewModelProvider;

public final class BaseGeoCoordinateActivityMembersInjector {
	public static void injectViewModelFactory(BaseGeoCoordinateActivity geoCoordinateActivity, ViewModelProvider.Factory viewModelFactory) {
		geoCoordinateActivity.viewModelFactory = viewModelFactory;
	}
}
