/*
 * Rethrows any error wrapped in CreateCardPagePresenterException; it never returns normally.
 */
package app.createcard

import com.eldarix.card.implementation.CreateCardPagePresenterException

class PresenterErrorMapper : (Throwable) -> Nothing {

  override fun invoke(error: Throwable): Nothing {
    throw CreateCardPagePresenterException(cause = error)
  }
}
