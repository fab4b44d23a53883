package com.rensatra.core.manager.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.R
import dagger.android.a.b
import javax.inject.Inject

abstract class BaseSplashActivity : b() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = io.reactivex.b.a_2()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val viewModel =
                ViewModelProviders.of(this@BaseSplashActivity, viewModelFactory).get(SplashViewModel::class.java)

        disposables.apply {
            a(
                    viewModel.navigateToMain
                            .a(io.reactivex.a.b.a_2.a())
                            .b { navigateToMain() })

            a(
                    viewModel.navigateToAuth
                            .a(io.reactivex.a.b.a_2.a())
                            .b { navigateToAuth() })
        }
    }

    override fun onDestroy() {
        disposables.c()
        super.onDestroy()
    }

    abstract fun navigateToMain()

    abstract fun navigateToAuth()
}
