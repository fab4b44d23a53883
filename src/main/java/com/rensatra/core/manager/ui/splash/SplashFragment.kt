package com.rensatra.core.manager.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.clicks
import com.rensatra.core.manager.ui.extensions.setVisible
import dagger.android.a.f
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_splash.*

class SplashFragment : f() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = io.reactivex.b.a_2()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let { activityContext ->
            val viewModel =
                    ViewModelProviders.of(activityContext, viewModelFactory).get(SplashViewModel::class.java)

            disposables.apply {
                a(
                        viewModel.uiModels
                                .a(io.reactivex.a.b.a_2.a())
                                .c {
                                    errorTextView.setVisible(it.isErrorVisible())
                                    errorTextView.text = it.errorMessage()
                                    progressBar.setVisible(it.isProgressVisible())
                                    retryButton.setVisible(it.isRetryVisible())
                                })
                a(
                        viewModel.uiModels
                                .a(io.reactivex.a.b.a_2.a())
                                .h { uiModel ->
                                    retryButton
                                            .clicks()
                                            .f { uiModel.onRetry() }
                                }
                                .c { it() })
            }
        }
    }

    override fun onDestroyView() {
        disposables.c()
        super.onDestroyView()
    }
}
