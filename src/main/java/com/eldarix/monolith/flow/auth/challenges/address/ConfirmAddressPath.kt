/*
 * Route for the auth address-confirmation page, carrying the server's address data and the current
 * auth flow.
 */
package com.eldarix.monolith.flow.auth.challenges.address

import authflow.AuthFlow
import com.eldarix.network.response.ErrorResponse
import paths.FlowPath
import com.eldarix.central.R.layout as LayoutIds

data class ConfirmAddressPath(
    val confirmAddressData: ErrorResponse.Data.ConfirmAddressData,
    val authFlow: AuthFlow
) : FlowPath(LayoutIds.confirm_address_page)
