/*
 * Navigation path that DownpaymentPage requires in its context. Its coordinator, instrument
 * response and checkoutAri seed that page's presenter.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath

internal data class PfDownpaymentPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val response: CheckoutPfResponse.SelectDownpaymentInstrument,
  val checkoutAri: String
) : FlowPath(R.layout.downpayment_required_page)
