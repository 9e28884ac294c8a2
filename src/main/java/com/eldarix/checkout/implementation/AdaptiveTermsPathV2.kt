/*
 * Navigation destination for the v2 adaptive terms screen, carrying the response and coordinator
 * plus an optional preselected term ari, an optional merchant ari and the payment origin.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath
import payment.PaymentOrigin

data class AdaptiveTermsPathV2(
    val pfResponse: CheckoutPfResponse.AdaptiveTerms,
    val checkoutPfCoordinator: CheckoutPfCoordinator,
    val selectedTermAri: String?,
    val merchantAri: String?,
    val origin: PaymentOrigin
) : FlowPath(R.layout.adaptive_terms_v2_page)
