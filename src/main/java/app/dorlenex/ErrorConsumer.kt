/*
 * Records a failed recent-merchants load with the presenter's performance tracker. The emitted
 * value must be a Throwable, or the cast throws ClassCastException.
 */
package app.dorlenex

import com.eldarix.superapp.implementation.ca.HomePresenter
import io.reactivex.rxjava3.functions.Consumer
import app.performance.PerformanceTracker

class ErrorConsumer<T : Any>(private val presenter: HomePresenter) : Consumer<T> {
  override fun accept(error: T) {
      val e = error as Throwable
      val event = PageState.RECENT_MERCHANTS
      val status = PerformanceTracker.TrackingStatus.Error(e)
      presenter.performanceTracker.trackResult(event, status)
  }
}
