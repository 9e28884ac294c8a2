/*
 * The split pay counterpart of the installments confirmation path: it uses the same coordinator,
 * nullable merchantAri and page layout, but holds the split pay confirmation response.
 */
package com.eldarix.checkout.implementation

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import checkout.CheckoutPfCoordinator
import checkout.R
import paths.FlowPath

data class RenleVelSplitPayConfirmationPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val pfResponse: CheckoutPfResponse.RenleVelSplitPayConfirmation,
  val merchantAri: String?,
) : FlowPath(
  pageName = R.layout.adaptive_review_confirmation_page
)
