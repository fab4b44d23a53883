/*
 * Holds small View helpers and adapters that turn view callbacks into Flowables. Every adapter is
 * built on listening, which takes a register and an unregister function. The streams use LATEST
 * backpressure, so a slow subscriber gets the newest event and older undelivered ones are dropped.
 */
package com.rensatra.core.manager.ui.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.MainThreadDisposable

fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

// Each function below emits on the main thread while subscribed; the listener is removed when the subscription is disposed.
private fun <T> listening(register: (FlowableEmitter<T>) -> Unit, unregister: () -> Unit): Flowable<T> =
    Flowable.create(
        FlowableOnSubscribe<T> { emitter ->
            emitter.setDisposable(
                object : MainThreadDisposable() {
                    // MainThreadDisposable runs onDispose on the main thread and posts it there
                    // when disposal happens elsewhere, so listeners are removed on the UI thread.
                    override fun onDispose() {
                        unregister()
                    }
                }
            )
            register(emitter)
        },
        BackpressureStrategy.LATEST)

fun View.clicks(): Flowable<Unit> =
    listening({ emitter -> setOnClickListener { emitter.onNext(Unit) } }, { setOnClickListener(null) })

fun SwipeRefreshLayout.refreshes(): Flowable<Unit> =
    listening({ emitter -> setOnRefreshListener { emitter.onNext(Unit) } }, { setOnRefreshListener(null) })

fun TabLayout.selections(): Flowable<Int> {
    // The listener is kept so that unregister removes exactly the one this stream added, leaving
    // other tab listeners in place.
    var listener: TabLayout.OnTabSelectedListener? = null
    return listening({ emitter ->
        listener = object : TabLayout.OnTabSelectedListener {
            // Positions start at 0: picking the third tab emits 2, and tapping it again emits
            // nothing. The tab already selected at subscription is not emitted.
            override fun onTabSelected(tab: TabLayout.Tab) = emitter.onNext(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }.also { addOnTabSelectedListener(it) }
    }, { listener?.let { removeOnTabSelectedListener(it) } })
}

fun Snackbar.dismisses(): Flowable<Unit> {
    var callback: Snackbar.Callback? = null
    return listening({ emitter ->
        callback = object : Snackbar.Callback() {
            // Emits on every dismissal, whatever the event code, whether timeout, swipe or action
            // click.
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) = emitter.onNext(Unit)
        }.also { addCallback(it) }
    }, { callback?.let { removeCallback(it) } })
}

fun TextView.textChanges(): Flowable<String> {
    var watcher: TextWatcher? = null
    return listening({ emitter ->
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            // Emits the whole text after each change, setText included; the text already there at
            // subscription is not emitted.
            override fun afterTextChanged(s: Editable) = emitter.onNext(s.toString())
        }.also { addTextChangedListener(it) }
    }, { watcher?.let { removeTextChangedListener(it) } })
}
