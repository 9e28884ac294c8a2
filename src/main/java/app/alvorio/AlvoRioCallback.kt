package app.alvorio

import app.performance.PerformanceTracker

/**
 * The envelope's error callback (exception, error data) for the presenter.
 */
class AlvoRioCallback(private val presenter: AlvoRioPresenter) : (Any?, Any?) -> Unit {

  override fun invoke(first: Any?, second: Any?) {
    // Both arguments are ignored here. The error status is set with no cause, and a tap is
    // logged.
    presenter.listener?.setStatus(PerformanceTracker.TrackingStatus.Error(null))
    presenter.successRateMonitoringUseCase.logTap()
  }
}
