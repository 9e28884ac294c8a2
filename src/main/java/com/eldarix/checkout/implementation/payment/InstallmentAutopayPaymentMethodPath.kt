package com.eldarix.checkout.implementation.payment

import paths.FlowPath
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import app.shopping.checkout.ActionListener
import checkout.CheckoutPfCoordinator
import h3.PageIds
import u5.PathWithDefaultInstrument

data class InstallmentAutopayPaymentMethodPath(
    val defaultInstrument: Instrument?,
    val checkoutPfCoordinator: CheckoutPfCoordinator,
    val response: CheckoutPfResponse.AdaptiveAutopayInstallments,
    val origin: ActionListener,
    val merchantAri: String?
) : FlowPath(pageName = PageIds.payment_method_page), PathWithDefaultInstrument {

  /**
   * Uses the data-class copy, so coordinator, response, origin and merchantAri carry over
   * unchanged and this path is not modified.
   */
  override fun withDefaultInstrument(defaultInstrument: Instrument): FlowPath {
    return copy(defaultInstrument = defaultInstrument)
  }
}
