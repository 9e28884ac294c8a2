/*
 * Gives Rx a Throwable consumer that ignores every error it receives.
 */
package app.onboarding.flow

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
  // Swallows the error.
  override fun accept(it: Throwable) {}
}
