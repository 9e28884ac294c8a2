package com.eldarix.superapp.implementation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import app.home.LifecycleStateObserver

/**
 * A simple [DisposableEffectResult] which removes a [LifecycleStateObserver] on disposal.
 */
class LifecycleObserverDisposable(
  private val lifecycle: Lifecycle,
  private val handler: LifecycleStateObserver
) : DisposableEffectResult {

  /**
   * Removes the observer when the effect leaves composition, so the lifecycle no longer holds the
   * handler after that.
   */
  override fun dispose() {
    lifecycle.removeObserver(handler)
  }
}
