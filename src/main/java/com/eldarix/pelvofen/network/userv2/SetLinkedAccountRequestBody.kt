/*
 * Request body with optional item and account ids, a required account type and a required link
 * flag, under snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetLinkedAccountRequestBody(
    @Json(name = "plaid_item_id") val plaidItemId: String?,
    @Json(name = "plaid_account_id") val plaidAccountId: String?,
    @Json(name = "account_type") val accountType: String,
    @Json(name = "external_link_status") val externalLinkStatus: Boolean
)
