/*
 * Carries the checkout coordinator, the installments confirmation response and an optional
 * merchantAri to the adaptive review confirmation page layout.
 */
package com.eldarix.checkout.implementation

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import checkout.CheckoutPfCoordinator
import checkout.R
import paths.FlowPath

data class RenleVelInstallmentsConfirmationPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val pfResponse: CheckoutPfResponse.RenleVelConfirmation,
  val merchantAri: String?
) : FlowPath(
  pageName = R.layout.adaptive_review_confirmation_page
)
