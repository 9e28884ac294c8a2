/*
 * Builds a callback that rethrows any error as IllegalStateException, carrying only the error's
 * toString text and not the error as cause.
 */
package app.checkout.loan

internal fun ErrorThrower(): (Throwable) -> Unit = { throwable: Throwable ->
  throw IllegalStateException(throwable.toString())
}
