/*
 * Navigation path that shows ssn_4_page for an SSN4 step-up response, together with the checkout
 * coordinator.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath

internal data class PfCheckoutSSN4StepUpPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val response: CheckoutPfResponse.SSN4StepUpResponse
) : FlowPath(R.layout.ssn_4_page)
