/*
 * Carries a confirmation response and the chosen term into the flow, shown with the
 * confirm_tila_page layout; because it is a data class, paths with equal fields compare equal.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.models.terms.FlowLoanTerm
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import app.shopping.checkout.ActionListener
import paths.FlowPath

data class PfConfirmLoanPath(val checkoutPfCoordinator: CheckoutPfCoordinator, val response: CheckoutPfResponse.Confirmation, val selectedTerm: FlowLoanTerm, val checkoutAri: String, val enabledAutopay: Boolean, val origin: ActionListener, val merchantAri: String?) : FlowPath(R.layout.confirm_tila_page)
