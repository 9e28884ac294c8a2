/*
 * Navigation path for adding a debit card as the downpayment source. It carries
 * PfDownpaymentPath's fields plus a list of user labels.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath

internal data class PfAddDebitCardDownpaymentPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val response: CheckoutPfResponse.SelectDownpaymentInstrument,
  val checkoutAri: String,
  val userLabels: List<String>
) : FlowPath(R.layout.add_debit_card_downpayment_page)
