/*
 * Navigation path that shows review_loan_page for an installment response, with the coordinator
 * and an optional merchantAri.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath

internal data class PfRenleVelPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val pfResponse: CheckoutPfResponse.RenleVelInstallment,
  val merchantAri: String?
) : FlowPath(R.layout.review_loan_page)
