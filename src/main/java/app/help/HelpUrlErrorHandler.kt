/*
 * Turns any error from loading the help URL into a thrown RuntimeException that carries the
 * error's text.
 */
package app.help

class HelpUrlErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable): Unit =
      throw RuntimeException("Error getting help center magic url: ${error}")

}
