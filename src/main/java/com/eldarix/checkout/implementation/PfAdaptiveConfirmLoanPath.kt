/*
 * Public navigation path for the adaptive confirmation response, shown with confirm_tila_page. It
 * carries the coordinator, payment origin and an optional merchantAri.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath
import origin.PaymentOrigin

data class PfAdaptiveConfirmLoanPath(
  internal val checkoutPfCoordinator: CheckoutPfCoordinator,
  internal val response: CheckoutPfResponse.AdaptiveConfirmation,
  internal val origin: PaymentOrigin,
  internal val merchantAri: String?
) : FlowPath(R.layout.confirm_tila_page)
