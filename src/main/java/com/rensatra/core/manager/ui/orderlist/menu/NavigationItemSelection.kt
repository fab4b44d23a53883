package com.rensatra.core.manager.ui.orderlist.menu

import com.google.android.material.navigation.NavigationView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.MainThreadDisposable

// Emits the id of each selected navigation item; the listener is removed when the subscription is disposed.
fun NavigationView.itemSelectedFlowable(): Flowable<Int> {

  // NavigationView holds one listener, so a newer subscription replaces an older one's. LATEST
  // keeps only the newest unconsumed id for slow subscribers.
  return Flowable.create(
    FlowableOnSubscribe<Int> { emitter ->

      val listener = ItemSelectedListener(emitter)

      emitter.setDisposable(
        object : MainThreadDisposable() {
          override fun onDispose() {
            setNavigationItemSelectedListener(null)
          }
        }
      )

      setNavigationItemSelectedListener(listener)
    },
    BackpressureStrategy.LATEST)

}
