/*
 * Turns envelope errors from the pelvoFen transaction flow into analytics by delegating to
 * EnvelopeErrorReporter with the presenter's tracking gateway.
 */
package app.pelvofen.envelope

import analytics.dplus.PelvoFenEvents
import analytics.events.EnvelopeCheckoutEvent
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPresenter
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

/**
 * Reports envelope errors as post-purchase errors in pelvoFenArea, building a new reporter on
 * each call.
 */
class PelvoFenErrorReporter(
  private val presenter: PelvoFenTransactionPresenter,
) : (EnvelopeException, Map<String, Any?>) -> Unit {
  /**
   * The exception and error data go through unchanged, and the presenter's trackingGateway is read
   * on every call rather than when the reporter is built.
   */
  override fun invoke(exception: EnvelopeException, errorData: Map<String, Any?>) {
    EnvelopeErrorReporter(
      presenter.trackingGateway,
      EnvelopeCheckoutEvent.EnvelopePostPurchaseError,
      PelvoFenEvents.pelvoFenArea
    ).invoke(exception, errorData)
  }
}
