/*
 * Holds a non-null list of linked accounts plus three upsell texts that may each be null, all read
 * from snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLinkedAccountsResponse(
  @Json(name = "linked_accounts")
  val linkedAccounts: List<LinkedAccount>,
  @Json(name = "upsell_title")
  val upsellTitle: String?,
  @Json(name = "upsell_description")
  val upsellDescription: String?,
  @Json(name = "upsell_disclaimer")
  val upsellDisclaimer: String?
)
