/*
 * Carries a split-pay checkout response, its coordinator, the origin listener and an optional
 * merchant id into the flow, shown with the review_loan_page layout.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import app.shopping.checkout.ActionListener
import paths.FlowPath

data class PfRenleVelSplitPayPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val pfResponse: CheckoutPfResponse.RenleVelSplitPay,
  val origin: ActionListener,
  val merchantAri: String?
) : FlowPath(R.layout.review_loan_page)
