/*
 * Reports any throwable it receives to the presenter's performance tracker as an Error status for
 * MerchantDetailsSuccessRate, with the throwable attached.
 */
package app.merchant

import app.analytics4.MerchantDetailsSuccessRate
import app.performance.PerformanceTracker
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import io.reactivex.rxjava3.functions.Consumer

class MerchantErrorConsumer<T : Throwable>(private val presenter: MerchantDetailsPresenter) : Consumer<T> {
  override fun accept(onError: T) {
    presenter.performanceTracker
        .trackResult(
            MerchantDetailsSuccessRate.INSTANCE,
            PerformanceTracker.TrackingStatus.Error(onError)
        )
  }
}
