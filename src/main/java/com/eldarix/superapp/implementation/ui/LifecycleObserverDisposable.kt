package com.eldarix.superapp.implementation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * A simple [DisposableEffectResult] which removes a lifecycle observer (such as a
 * LifecycleStateObserver) on disposal.
 */
class LifecycleObserverDisposable(
  private val lifecycle: Lifecycle,
  private val handler: LifecycleObserver
) : DisposableEffectResult {

  /**
   * Removes the observer when the effect leaves composition, so the lifecycle no longer holds the
   * handler after that.
   */
  override fun dispose() {
    lifecycle.removeObserver(handler)
  }
}
