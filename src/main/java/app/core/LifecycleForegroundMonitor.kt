/*
 * Follows a Lifecycle and reports whether the app is in the foreground or the background. It
 * registers itself as an observer on the main thread, posting the registration there when it is
 * built on another thread. onCreate and onStart set FOREGROUND, onStop sets BACKGROUND, and each
 * one stores the state and emits it. getState returns the last stored state, while observeState
 * delivers only changes that happen after subscribing.
 */
package app.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.ForegroundStateProvider.ForegroundState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Monitors the current [ForegroundState] of the app and exposes it as an Rx Observable.
 *
 * @param lifecycle [Lifecycle] object from which the foreground state is derived.
 */
class LifecycleForegroundMonitor(
  private val lifecycle: Lifecycle
) : DefaultLifecycleObserver, ForegroundStateProvider {

  /**
   * A PublishSubject keeps nothing for late subscribers, so they need getState for the current
   * value. hide stops callers from casting the stream back to a subject.
   */
  private val stateSubject = PublishSubject.create<ForegroundState>()
  private val stateObservable = stateSubject.hide()

  /**
   * The state stays BACKGROUND until the first callback. Adding an observer to an already started
   * owner replays onCreate and onStart right away.
   */
  private var currentState: ForegroundState = ForegroundState.BACKGROUND

  init {
    val lifecycleObserverRegister = {
      lifecycle.addObserver(this)
      Unit
    }
    // Lifecycle observers must be added on the main thread. A posted registration leaves the state
    // at BACKGROUND until it runs.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      lifecycleObserverRegister.invoke()
    } else {
      // registering observers from the main thread
      Handler(Looper.getMainLooper()).post(lifecycleObserverRegister)
    }
  }

  override fun getState(): ForegroundState = currentState

  override fun observeState(): Observable<ForegroundState> = stateObservable

  /**
   * A fresh start emits FOREGROUND twice, once here and once in onStart.
   */
  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    currentState = ForegroundState.FOREGROUND
    stateSubject.onNext(currentState)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    currentState = ForegroundState.FOREGROUND
    stateSubject.onNext(currentState)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    currentState = ForegroundState.BACKGROUND
    stateSubject.onNext(currentState)
  }
}
