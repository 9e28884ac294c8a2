/*
 * Targets the same new address page as NewAddressPath, but driven by AuthPf response data and a
 * NewAddressPresenter.AuthFlow coordinator.
 */
package com.eldarix.monolith.flow.auth.login

import c6.AddressTypedPath
import c6.NewAddressPresenter
import paths.FlowPath
import app.auth.contracts.AddressType as AddressChallengeType
import com.eldarix.network.response.AuthPfResponse
import com.eldarix.central.R.layout as PageName

data class AuthPfAddressPath(
    val pfCoordinator: NewAddressPresenter.AuthFlow,
    val addressData: AuthPfResponse.AuthPfAddressResponse.Data,
    val addressType: AddressChallengeType = AddressChallengeType.NEW_ADDRESS,
) : FlowPath(PageName.new_address_page), AddressTypedPath {
    override fun challengeType() = addressType
}
