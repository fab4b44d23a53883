/*
 * Turns login requests into one shared stream of Resource states, and derives both the form's UI
 * models and a success signal from it. login pushes credentials into a subject. Each new request
 * cancels the previous one through switchMap, and replay(1) with autoConnect gives later
 * subscribers the latest state.
 */
package com.rensatra.core.manager.ui.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.rensatra.core.manager.data.model.Credentials
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.DataRepository
import com.rensatra.core.manager.ui.login.model.LoginUiModel
import com.rensatra.core.manager.ui.login.processing.buildLoginProcessingErrorUiModel
import com.rensatra.core.manager.ui.login.processing.buildLoginProcessingIdleUiModel
import com.rensatra.core.manager.ui.login.processing.buildLoginProcessingLoadingUiModel
import com.rensatra.core.manager.ui.login.processing.validatePassword
import com.rensatra.core.manager.ui.login.processing.validateUsername
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class LoginViewModel(
    application: Application,
    private val appRepository: DataRepository
) : AndroidViewModel(application) {

    /**
     * A PublishSubject, so credentials sent before loginFlowable's first subscriber connects are
     * dropped.
     */
    private val loginSubject = PublishSubject.create<Credentials>()

    /* Sign in result of the latest request: validation first, then the repository */
    private val loginFlowable: Flowable<Resource<Unit>> = loginSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap { credentials ->
            validateUsername(credentials.username)
                .flatMap { validatePassword(credentials.password) }
                .flatMapCompletable { appRepository.signIn(credentials) }
                .andThen(Flowable.just(Resource.success(Unit)))
                .onErrorReturn { Resource.error(it) }
                .startWith(Resource.loading())
        }
        .startWith(Resource.idle())
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * concatMapSingle keeps the states in order even if a builder Single is slow. SUCCESS reuses
     * the loading model, so the form looks as it did while signing in until the screen changes.
     */
    val uiModels: Flowable<LoginUiModel> = loginFlowable
        .concatMapSingle { resource ->
            when (resource.status) {
                ResourceStatus.IDLE -> buildLoginProcessingIdleUiModel()
                ResourceStatus.LOADING,
                ResourceStatus.SUCCESS -> buildLoginProcessingLoadingUiModel()
                // The only ERROR here comes from onErrorReturn's Resource.error(it), which
                // supplies the exception that the !! relies on.
                ResourceStatus.ERROR -> buildLoginProcessingErrorUiModel(resource.error!!)
            }
        }

    /**
     * Built on the replayed stream, so a subscriber arriving after a success still receives it;
     * for example, an activity recreated after sign-in calls navigateNext again.
     */
    val loginSuccess: Flowable<Unit> = loginFlowable
        .filter { ResourceStatus.SUCCESS == it.status }
        .map { Unit }

    fun context(): Context = getApplication()

    fun login(username: String, password: String) {
        // Each call starts a new attempt, and switchMap drops any attempt still running. For
        // example, after two quick taps only the second request's result is emitted.
        loginSubject.onNext(Credentials(username, password))
    }
}
