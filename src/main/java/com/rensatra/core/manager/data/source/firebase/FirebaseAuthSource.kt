/*
 * Exposes FirebaseAuth as RxJava streams: sign-in and sign-out become Completables, and auth state
 * changes become a Flowable of Resource user ids. Each call goes through
 * FirebaseAuth.getInstance(), so all three share the app's single auth state.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.model.Resource
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

class FirebaseAuthSource {

    /**
     * The Completable finishes only when the Firebase task succeeds. Synchronous throws surface as
     * onError.
     */
    fun signInWithCustomToken(token: String): Completable = Completable.create { emitter ->
        try {
            FirebaseAuth.getInstance()
                .signInWithCustomToken(token)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    fun signOut(): Completable = Completable.create { emitter ->
        try {
            // The sign-out call is synchronous, so completion is emitted as soon as it returns.
            FirebaseAuth.getInstance().signOut()
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Emits loading first, then a success with the current uid on each auth change, which is null
     * when signed out. An error becomes one error item and ends the stream.
     */
    fun observeUserId(): Flowable<Resource<String>> = authStateFlowable()
        .map<Resource<String>> { Resource.success(it.currentUser?.uid) }
        .onErrorReturn { Resource.error(it) }
        .startWith(Resource.loading())

    private fun authStateFlowable(): Flowable<FirebaseAuth> = Flowable.create({ emitter ->

        val authStateListener = FirebaseAuth.AuthStateListener { firebaseAuth ->
            emitter.onNext(firebaseAuth)
        }

        // The cancellable is set before the listener is added, so disposal always tries to remove
        // the listener. Any failure during removal is swallowed.
        emitter.setCancellable {
            try {
                FirebaseAuth.getInstance().removeAuthStateListener(authStateListener)
            } catch (_: Exception) {
            }
        }

        try {
            FirebaseAuth.getInstance().addAuthStateListener(authStateListener)
        } catch (e: Exception) {
            emitter.onError(e)
        }

    }, BackpressureStrategy.MISSING)

}
