/*
 * Static setter that stores the given dispatching activity injector in App's lateinit field, the
 * value activityInjector() returns.
 */
package com.rensatra.brg.manager;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class AppInjection {
	public static void setActivityInjector(App app, DispatchingAndroidInjector<Activity> activityInjector) {
		app.dispatchingActivityInjector = activityInjector;
	}
}
