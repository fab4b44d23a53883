/*
 * Builds GeocoordinateViewModel objects as a Dagger Factory by holding an Application provider and
 * a DataRepository provider. Each get() call reads one value from each provider and passes both to
 * the view model's constructor. Static create() wraps two providers in a new factory, and static
 * newInstance() builds a view model without needing a factory instance.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate;

import android.app.Application;

import com.rensatra.core.manager.data.source.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeocoordinateViewModelFactory implements Factory<GeocoordinateViewModel> {
	private final Provider<Application> applicationProvider;

	private final Provider<DataRepository> sourceProvider;

	public GeocoordinateViewModelFactory(Provider<Application> applicationProvider, Provider<DataRepository> sourceProvider) {
		this.applicationProvider = applicationProvider;
		this.sourceProvider = sourceProvider;
	}

	@Override
	public GeocoordinateViewModel get() {
		// Delegates to the static path, so get() and newInstance() build view models the same way.
		return newInstance(applicationProvider, sourceProvider);
	}

	public static GeocoordinateViewModel newInstance(Provider<Application> applicationProvider, Provider<DataRepository> sourceProvider) {
		// The constructor takes the Application first and the repository second, and each call
		// creates a new view model.
		return new GeocoordinateViewModel(applicationProvider.get(), sourceProvider.get());
	}

	public static GeocoordinateViewModelFactory create(Provider<Application> applicationProvider, Provider<DataRepository> sourceProvider) {
		return new GeocoordinateViewModelFactory(applicationProvider, sourceProvider);
	}
}
