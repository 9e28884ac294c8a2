/*
 * Registers a lifecycle observer on the current LocalLifecycleOwner, and the owner keys the
 * DisposableEffect, so a new owner disposes the effect and starts it again. rememberUpdatedState
 * lets the observer reach the latest onEvent without restarting, and the remembered callback lives
 * across recompositions.
 */
package app.lifecycle3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnEventEffect(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit, effect: (() -> Unit)?) {
  val callback = remember { OnEventCallback() }
  val currentOnEvent = rememberUpdatedState(onEvent)
  val currentOwner = rememberUpdatedState(LocalLifecycleOwner.current)
  DisposableEffect(currentOwner.value) {
    val lifeCycle = currentOwner.value.lifecycle
    val observer = OnEventObserver(currentOnEvent)
    lifeCycle.addObserver(observer)
    // This call ends the effect block, so its result is the disposal that runs when the owner
    // changes or the composable leaves.
    AccountSelectionScreenKt(lifeCycle, observer, callback)
  }
}
