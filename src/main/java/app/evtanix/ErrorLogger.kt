package app.evtanix

import io.reactivex.rxjava3.functions.Consumer

/**
 * It is used through doOnError, so errors still reach the subscriber.
 */
object ErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    // No-op: errors are ignored.
  }
}
