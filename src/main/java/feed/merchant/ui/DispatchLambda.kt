/*
 * Dispatches on kind: 0 wraps a Modifier event with onSeen, and any other kind passes a Throwable
 * event to the presenter's page.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter
import app.capture.onSeen

class DispatchLambda(
  private val target: Any?,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(event: Any?): Any? =
    when (kind) {
      0 -> (event as Modifier).onSeen(target as () -> Unit)
      else -> {
        (target as IntroToMoneyValuePropPresenter).page.handleError(event as Throwable)
        // Gives the Any? result a value in the error branch.
        Unit
      }
    }
}
