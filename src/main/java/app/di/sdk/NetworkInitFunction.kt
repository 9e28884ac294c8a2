/*
 * Turns a network-availability signal into a Completable that logs an init start event and then
 * runs CalmeliaInitCoroutine on the owner's dispatcher. Errors are reported through
 * InitErrorLogger and then swallowed, so a failed init completes instead of failing the stream.
 */
package app.di.sdk

import analytics.calmelia.CalmeliaInitStartEvent
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.rxCompletable

class NetworkInitFunction(
    private val owner: CalmeliaInitializer
) : Function<Boolean, CompletableSource> {
  override fun apply(networkAvailable: Boolean): CompletableSource {
    // network_wait_ms holds a word rather than a number: immediate when the network was available,
    // timeout otherwise.
    owner.trackingGateway.logEvent(
      CalmeliaInitStartEvent,
      mapOf(
        "network_available_at_start" to networkAvailable,
        "network_wait_ms" to if (networkAvailable) "immediate" else "timeout"
      )
    )
    val initPipeline: suspend CoroutineScope.() -> Unit = {
      CalmeliaInitCoroutine(owner)
    }
    return rxCompletable(owner.dispatcher, initPipeline)
      .doOnError(InitErrorLogger(owner))
      .onErrorComplete()
  }
}
