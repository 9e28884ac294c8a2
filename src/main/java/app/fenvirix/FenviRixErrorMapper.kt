/*
 * Wraps any throwable in FenviRixPresenterException, keeping its message and cause, and always
 * throws.
 */
package app.fenvirix

import com.eldarix.card.implementation.FenviRixPresenterException

class FenviRixErrorMapper : (Throwable) -> Nothing {
  override fun invoke(error: Throwable): Nothing {
    throw FenviRixPresenterException(error.message, error)
  }
}
