/*
 * Holds the bank vendor's integration result, the vendor name and an optional backing account id
 * under snake_case JSON keys. The nested BankVendorIntegrationResponse requires both access_token
 * and checking_account_id as non-null strings.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteAccountRelinkingRequest(
  @Json(name = "bank_vendor_integration_response")
  val bankVendorIntegrationResponse: BankVendorIntegrationResponse,
  @Json(name = "bank_vendor_name")
  val bankVendorName: BankVendorName,
  @Json(name = "backing_account_id")
  val backingAccountId: Int?,
) {
  @JsonClass(
    generateAdapter = true,
  )
  data class BankVendorIntegrationResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "checking_account_id")
    val checkingAccountId: String,
  )
}
