/*
 * Emits Unit after firstDelay milliseconds, then after every secondDelay, looping until the
 * collecting coroutine is cancelled.
 */
package flow.delay

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitLambda(private val firstDelay: Long, private val secondDelay: Long) {
  suspend fun invoke(collector: FlowCollector<Unit>) {
    delay(firstDelay)
    collector.emit(Unit)
    while (true) {
      delay(secondDelay)
      collector.emit(Unit)
    }
  }
}
