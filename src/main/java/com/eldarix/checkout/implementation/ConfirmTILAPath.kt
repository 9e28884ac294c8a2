package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import com.eldarix.network.response.LoanTermsResponse
import app.shopping.checkout.ActionListener
import paths.FlowPath

/**
 * Passes 0 to FlowPath (its other arguments left at their defaults), unlike the other paths here,
 * which each pass a layout resource.
 */
data class ConfirmTILAPath(
    val checkoutPfCoordinator: CheckoutPfCoordinator,
    val checkoutId: String,
    val applicationId: String,
    val term: LoanTermsResponse.LoanTerm,
    val instrumentId: String?,
    val autopayInstrumentId: String?,
    val merchantAri: String?,
    val origin: ActionListener
) : FlowPath(0)
