/*
 * Route for the split-pay autopay payment-method screen, holding a nullable default instrument,
 * the checkout coordinator, that step's response and a nullable merchantAri.
 */
package com.eldarix.checkout.implementation.payment

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import paths.FlowPath
import checkout.CheckoutPfCoordinator
import checkout.R
import instruments.PathWithDefaultInstrument

internal data class SplitPayAutopayPaymentMethodPath(
  val defaultInstrument: Instrument?,
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val response: CheckoutPfResponse.AdaptiveSplitPayAutopay,
  val merchantAri: String?
) : FlowPath(R.layout.payment_method_page), PathWithDefaultInstrument {
  /**
   * Builds a new path via copy in which only the default instrument changes; the receiver and
   * every other field stay as they were.
   */
  override fun withDefaultInstrument(defaultInstrument: Instrument): FlowPath {
    return copy(defaultInstrument = defaultInstrument)
  }
}
