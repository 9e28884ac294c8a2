/*
 * Navigation destination that carries an adaptive-terms response and its checkout coordinator,
 * shown with the adaptive terms page layout.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath

data class AdaptiveTermsPath(
    val pfResponse: CheckoutPfResponse.AdaptiveTerms,
    val checkoutPfCoordinator: CheckoutPfCoordinator,
) : FlowPath(R.layout.adaptive_terms_page)
