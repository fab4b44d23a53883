/*
 * Starts the app: onCreate turns on Bugsnag crash reporting first, then builds the Dagger
 * component with this Application and injects dispatchingActivityInjector, which
 * activityInjector() returns whenever Dagger's Android injection injects an activity.
 */
package com.rensatra.brg.manager

import android.app.Activity
import android.app.Application
import com.bugsnag.android.Bugsnag
import com.rensatra.brg.manager.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class App : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        Bugsnag.init(this)
        DaggerAppComponent.builder()
                .setApplication(this)
                .build()
                .inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector
}
