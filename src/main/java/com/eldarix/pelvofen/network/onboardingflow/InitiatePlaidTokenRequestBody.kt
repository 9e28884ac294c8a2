/*
 * Request body for starting a Plaid link, where only use_superapp_package is required and the
 * other three fields are nullable.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class InitiatePlaidTokenRequestBody(
  @Json(name = "use_superapp_package") val useSuperAppPackage: Boolean,
  @Json(name = "plaid_account_id") val plaidAccountId: String?,
  @Json(name = "use_plaid_update_mode") val usePlaidUpdateMode: Boolean?,
  @Json(name = "plaid_item_id") val plaidItemId: String?,
)
