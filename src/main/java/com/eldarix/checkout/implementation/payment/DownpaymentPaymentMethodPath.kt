package com.eldarix.checkout.implementation.payment

import paths.FlowPath
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import checkout.CheckoutPfCoordinator
import h3.PageIds
import u5.PathWithDefaultInstrument

data class DownpaymentPaymentMethodPath(
    val defaultInstrument: Instrument?,
    val checkoutPfCoordinator: CheckoutPfCoordinator,
    val response: CheckoutPfResponse.AdaptiveDownpayment,
    val merchantAri: String?
) : FlowPath(pageName = PageIds.payment_method_page), PathWithDefaultInstrument {

  override fun withDefaultInstrument(defaultInstrument: Instrument): FlowPath {
    // Returns a new path with only the default instrument replaced; this path stays unchanged, and
    // a null default becomes non-null.
    return copy(defaultInstrument = defaultInstrument)
  }
}
