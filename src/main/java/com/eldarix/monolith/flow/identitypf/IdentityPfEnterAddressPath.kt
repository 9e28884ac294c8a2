package com.eldarix.monolith.flow.identitypf

import addresstype.AddressTypeHolder
import paths.FlowPath
import app.auth.contracts.AddressType as AddressChallengeType
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/** @see IdentityPfResponse.IdentityPfAddressConfirmationResponse */
data class IdentityPfEnterAddressPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data,
  override val addressType: AddressChallengeType = AddressChallengeType.NEW_ADDRESS,
) : FlowPath(PageName.new_address_page), AddressTypeHolder
