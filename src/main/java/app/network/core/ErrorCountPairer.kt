/*
 * Zips each error with its attempt number into a Pair for RetryDelayFunction.
 */
package app.network.core

import io.reactivex.rxjava3.functions.BiFunction

object ErrorCountPairer : BiFunction<Throwable, Int, Pair<Throwable, Int>> {
  override fun apply(
      t1: Throwable,
      t2: Int
  ): Pair<Throwable, Int> {
    return t1 to t2
  }
}
