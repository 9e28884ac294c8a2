/*
 * Swaps any error for an empty Maybe, so the stream completes without an item.
 */
package app.card

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty

object IgnoreErrorMapper : Function<Throwable, Maybe<*>> {
  override fun apply(it: Throwable): Maybe<*> {
    return MaybeEmpty.INSTANCE
  }
}
