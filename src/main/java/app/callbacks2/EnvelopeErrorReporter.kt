/*
 * Reports each error emitted to it as an analytics event under the repayment product area.
 */
package app.callbacks2

import analytics.events5.AnalyticsEvent2
import analytics.pages2.ProductAreas
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tracks errors of the native Plaid flow.
 */
internal class EnvelopeErrorReporter<T : Any>(
  private val envelope: RepaymentEnvelopePresenter
) : Consumer<T> {
  override fun accept(param: T) {
    // The cast throws if the emitted value is not a Throwable.
    envelope.trackingGateway.trackEventWithArea(
      AnalyticsEvent2.RPF_NATIVE_PLAID_ERROR,
      ProductAreas.repayment,
      param as Throwable
    )
  }
}
