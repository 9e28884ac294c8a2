/*
 * Carries everything the loan review step needs as one immutable navigation path tied to the
 * review layout. As a data class, two paths with equal fields compare equal.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutLayouts
import checkout.CheckoutPfCoordinator
import com.eldarix.checkout.api.network.models.terms.FlowInstrumentApplication
import com.eldarix.checkout.api.network.models.terms.FlowLoanTerm
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath
import app.shopping.checkout.ActionListener

/**
 * merchantAri is the only nullable field.
 */
data class PfReviewTermsPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val response: CheckoutPfResponse.Review,
  val selectedTerm: FlowLoanTerm,
  val checkoutAri: String,
  val instrumentApplication : FlowInstrumentApplication,
  val origin: ActionListener,
  val merchantAri: String?,
) : FlowPath(CheckoutLayouts.review_loan_page)
