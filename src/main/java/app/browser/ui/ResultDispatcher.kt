/*
 * Handles a result by kind. Kind 0 passes a PfResult to the browser presenter's handler. Any other
 * kind treats the result as a Throwable and logs a rendering failure on the activities presenter.
 */
package app.browser.ui

import app.onboarding.state.PfResult
import app.savings9.SavingsRenderingFailure
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter

/** Handles a result for the target selected by [kind]. */
class ResultDispatcher(private val target: Any, private val kind: Int) : (Any) -> Unit {
  override fun invoke(result: Any) {
    when (kind) {
      0 -> {
        val pfResult = result as PfResult
        val presenter = target as InAppBrowserPresenter
        presenter.pfResultHandler.handle(pfResult)
      }

      else -> {
        // The cast alone checks the type. The throwable itself is not used after it.
        result as Throwable
        val presenter = target as AllActivitiesPresenter
        presenter.trackingGateway.logEvent(
            SavingsRenderingFailure.ALL_ACTIVITIES_RENDERING_FAILURE
        )
      }
    }
  }
}
