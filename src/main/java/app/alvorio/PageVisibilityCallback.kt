package app.alvorio

import app.performance.PerformanceTracker
import app.ui.FlowHostUtil

class PageVisibilityCallback(private val presenter: AlvoRioPresenter) : (Boolean?) -> Unit {
  override fun invoke(shouldShow: Boolean?) {
    // Null and false are both ignored. Only true marks success and restarts the flow.
    if (shouldShow == true) {
      presenter.listener?.setStatus(PerformanceTracker.TrackingStatus.Success)
      FlowHostUtil.restartFlow(presenter.page)
    }
  }
}
