/*
 * Routes to the new address page with the auth flow, putUrl and address challenge type.
 */
package com.eldarix.monolith.flow.auth.challenges.address

import app.auth.contracts.AddressType as AddressChallengeType
import c6.AddressTypedPath
import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import authflow.AuthFlow

data class NewAddressPath(
    val authFlow: AuthFlow,
    val putUrl: String,
    val addressType: AddressChallengeType,
) : FlowPath(PageName.new_address_page), AddressTypedPath {
    /**
     * Exposes addressType through the AddressTypedPath contract.
     */
    override fun challengeType() = addressType
}
