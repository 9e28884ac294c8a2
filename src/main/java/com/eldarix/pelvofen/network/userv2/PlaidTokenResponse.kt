/*
 * Holds an optional plaid token and an optional backing account id read from JSON; either key may
 * be absent or null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidTokenResponse(
    @Json(
        name = "plaid_token"
    ) val plaidToken: String?,
    @Json(
        name = "backing_account_id"
    ) val backingAccountId: Int?
)
