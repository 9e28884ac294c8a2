/*
 * Rx error consumer that discards every Throwable it receives.
 */
package app.card.onboarding

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnorer: Consumer<Throwable> {
  override fun accept(it: Throwable) = Unit
}
