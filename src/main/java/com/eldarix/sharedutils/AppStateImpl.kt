/*
 * Tracks whether the process is in the foreground or background and republishes each change. f and
 * g overwrite state and push the new value into stateSubject, which stateUpdates wraps for
 * callers.
 */
package com.eldarix.sharedutils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import appstate.AppState
import g50.b_2
import s40.x_2

class AppStateImpl :
    AppState,
    DefaultLifecycleObserver {

  /**
   * Posting defers registration to a later turn of the main thread, so state keeps its FOREGROUND
   * default until lifecycle callbacks start arriving.
   */
  init {
    // Registers this observer with the process lifecycle on the main thread
    Handler(Looper.getMainLooper())
        .post { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
  }

  override var state: AppState.State = AppState.State.FOREGROUND

  private val stateSubject = b_2<AppState.State>()

  override val stateUpdates: x_2<AppState.State> = x_2(stateSubject)

  override fun f(owner: LifecycleOwner) {
    state = AppState.State.BACKGROUND
    stateSubject.onNext(state)
  }

  override fun g(owner: LifecycleOwner) {
    state = AppState.State.FOREGROUND
    stateSubject.onNext(state)
  }
}
