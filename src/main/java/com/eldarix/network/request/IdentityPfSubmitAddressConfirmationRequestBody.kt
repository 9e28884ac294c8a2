package com.eldarix.network.request

import com.eldarix.network.models.Address

import l20.Json
import l20.JsonClass

/**
 * address is non-null, so a missing or null address fails parsing.
 */
@JsonClass(generateAdapter = true)
data class IdentityPfSubmitAddressConfirmationRequestBody(
  @Json(name = "address")
  val address: Address
)
