/*
 * Pairs a required BankVendorName, serialized under bank_vendor, with a nullable institution
 * string.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitAccountRelinkingRequest(
  @Json(name = "bank_vendor") val bankVendor: BankVendorName,
  val institution: String?
)
