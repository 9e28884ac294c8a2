/*
 * Request body for submitting a Plaid public token; Moshi generates its adapter, and the backing
 * account id may be null.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidPublicTokenRequestBody(
    @Json(name = "step") val step: String,
    @Json(name = "plaid_public_token") val publicToken: String,
    @Json(name = "plaid_account_id") val plaidAccountId: String,
    @Json(name = "backing_account_id") val backingAccountId: Int?,
)
