/*
 * Turns any error into an empty Maybe, so a failed stream completes without emitting anything.
 */
package app.loans.events

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

object ErrorToEmptyMapper : Function<Throwable, MaybeSource<Any>> {
  override fun apply(it: Throwable) = Maybe.empty<Any>()
}
