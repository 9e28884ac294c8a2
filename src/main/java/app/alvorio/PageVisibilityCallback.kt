/*
 * Only true marks tracking successful and restarts the page flow; false or null does nothing.
 */
package app.alvorio

import app.performance.PerformanceTracker

class PageVisibilityCallback(private val presenter: AlvoRioPresenter) : (Boolean?) -> Unit {
  override fun invoke(shouldShow: Boolean?) {
    if (shouldShow == true) {
      presenter.listener?.setStatus(PerformanceTracker.TrackingStatus.Success)
      presenter.page.restartFlow()
    }
  }
}
