/*
 * When a subscription starts, this ends the verification load-time performance span, passing true,
 * and ignores the disposable.
 */
package app.loans.ui3

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import analytics.events5.AnalyticsEvent2

class VerificationLoadTimeConsumer(private val presenter: VerificationPresenter) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.performanceTracker.finishSpan(AnalyticsEvent2.LOANS_VERIFICATION_LOAD_TIME, true)
  }
}
