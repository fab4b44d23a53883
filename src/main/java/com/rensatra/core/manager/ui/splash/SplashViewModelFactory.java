package com.rensatra.core.manager.ui.splash;

import com.rensatra.core.manager.data.source.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
	private final Provider<AuthRepository> dataSource;

	public SplashViewModelFactory(Provider<AuthRepository> dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public SplashViewModel get() {
		return newInstance(dataSource);
	}

	public static SplashViewModel newInstance(Provider<AuthRepository> dataSource) {
		return new SplashViewModel(dataSource.get());
	}

	public static SplashViewModelFactory create(Provider<AuthRepository> dataSource) {
		return new SplashViewModelFactory(dataSource);
	}
}
