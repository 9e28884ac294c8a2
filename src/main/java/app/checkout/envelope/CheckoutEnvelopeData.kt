/*
 * Holds what the envelope presenter reads: the query parameters, the checkout coordinator, and the
 * two span callbacks. EnvelopeDataHandler calls performanceSpanSuccess on close and
 * performanceSpanError with a message when the card type is unknown.
 */
package app.checkout.envelope

import checkout.flow.CheckoutPfPresenter
import checkout.flow.ErrorStateAction
import checkout.flow.ResetStateAction

data class CheckoutEnvelopeData(
  val queryParams: Map<String, String>,
  val checkoutPfCoordinator: CheckoutPfPresenter,
  val performanceSpanSuccess: ResetStateAction,
  val performanceSpanError: ErrorStateAction
)
