/*
 * Writes run the editor changes passed to edit and commit them only when the returned Completable
 * is subscribed. Each observe stream listens for changes to its one key and keeps only the newest
 * unsent value under backpressure.
 */
package com.rensatra.core.manager.data.source.os

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.source.os.exception.PreferenceIOException
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Keeps the Catalyst access and refresh tokens in SharedPreferences. The observe* flowables emit the
 * stored token (null when none) and again each time it is saved or cleared.
 */
class TokenPreferences(application: Application) {

    private val preferences: SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun observeAccessToken(): Flowable<Resource<String>> = observeToken(KEY_ACCESS_TOKEN)

    fun observeRefreshToken(): Flowable<Resource<String>> = observeToken(KEY_REFRESH_TOKEN)

    fun saveAccessToken(token: String): Completable = edit { putString(KEY_ACCESS_TOKEN, token) }

    fun saveRefreshToken(token: String): Completable = edit { putString(KEY_REFRESH_TOKEN, token) }

    fun clearToken(): Completable = edit { remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN) }

    private fun observeToken(key: String): Flowable<Resource<String>> = Flowable.create({ emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                // Change callbacks run on the main thread, so every value after the first is
                // emitted there.
                emitter.onNext(readToken(key))
            }
        }
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // The read comes after registering, so a save landing in between is still reported, at
        // worst as a repeated value.
        emitter.onNext(readToken(key))
    }, BackpressureStrategy.LATEST)

    private fun readToken(key: String): Resource<String> = try {
        // A missing or cleared key gives Resource.success(null); a non-string stored under the key
        // makes getString throw, which gives the error Resource.
        Resource.success(preferences.getString(key, null))
    } catch (e: Exception) {
        Resource.error(PreferenceIOException.instance)
    }

    private fun edit(change: SharedPreferences.Editor.() -> SharedPreferences.Editor): Completable =
        Completable.create { emitter ->
            if (preferences.edit().change().commit()) {
                emitter.onComplete()
            } else {
                emitter.onError(PreferenceIOException.instance)
            }
        }

    private companion object {
        const val PREFERENCES_NAME = "catalyst_tokens"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
    }
}
