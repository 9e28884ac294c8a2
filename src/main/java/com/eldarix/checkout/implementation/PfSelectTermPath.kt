/*
 * Navigation path for the loan-term choice step, holding the coordinator, the terms response and
 * an optional merchantAri, tied to the term-choice layout.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutLayouts
import checkout.CheckoutPfCoordinator
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath

data class PfSelectTermPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val response: CheckoutPfResponse.Terms,
  val merchantAri: String?,
) : FlowPath(CheckoutLayouts.choose_loan_terms_page)
