/*
 * Dagger factory that builds a new SplashViewModel on each get, reading the DataRepository from
 * its Provider at that moment.
 */
package com.rensatra.core.manager.ui.splash;

import com.rensatra.core.manager.data.source.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
	private final Provider<DataRepository> dataSource;

	public SplashViewModelFactory(Provider<DataRepository> dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public SplashViewModel get() {
		return newInstance(dataSource);
	}

	/**
	 * Static, so generated components can construct the view model without holding a factory
	 * instance.
	 */
	public static SplashViewModel newInstance(Provider<DataRepository> dataSource) {
		return new SplashViewModel(dataSource.get());
	}

	public static SplashViewModelFactory create(Provider<DataRepository> dataSource) {
		return new SplashViewModelFactory(dataSource);
	}
}
