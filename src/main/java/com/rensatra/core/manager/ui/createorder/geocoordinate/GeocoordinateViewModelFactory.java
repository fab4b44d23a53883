package com.rensatra.core.manager.ui.createorder.geocoordinate;

import android.app.Application;

import com.rensatra.core.manager.data.source.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeocoordinateViewModelFactory implements Factory<GeocoordinateViewModel> {
	private final Provider<Application> dataSourceFactory;

	private final Provider<DataRepository> dataSource;

	public GeocoordinateViewModelFactory(Provider<Application> dataSourceFactory, Provider<DataRepository> dataSource) {
		this.dataSourceFactory = dataSourceFactory;
		this.dataSource = dataSource;
	}

	@Override
	public GeocoordinateViewModel get() {
		return newInstance(dataSourceFactory, dataSource);
	}

	public static GeocoordinateViewModel newInstance(Provider<Application> dataSourceFactory, Provider<DataRepository> dataSource) {
		return new GeocoordinateViewModel(dataSourceFactory.get(), dataSource.get());
	}

	public static GeocoordinateViewModelFactory create(Provider<Application> dataSourceFactory, Provider<DataRepository> dataSource) {
		return new GeocoordinateViewModelFactory(dataSourceFactory, dataSource);
	}
}
