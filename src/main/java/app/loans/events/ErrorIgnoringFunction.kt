/*
 * Swallows any Throwable and returns Unit, so errors produce no effect.
 */
package app.loans.events

private class ErrorIgnoringFunction : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) = Unit
}
