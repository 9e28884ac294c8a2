/*
 * An RxJava Consumer that discards every Throwable passed to it.
 */
package app.solbelix

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    // Do Nothing
  }
}
