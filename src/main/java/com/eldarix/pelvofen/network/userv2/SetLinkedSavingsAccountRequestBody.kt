/*
 * Request body with two required strings, sent as the JSON fields plaid_item_id and
 * plaid_account_id.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetLinkedSavingsAccountRequestBody(
    @param:Json(name = "plaid_item_id")
    val plaidItemId: String,
    @param:Json(name = "plaid_account_id")
    val plaidAccountId: String,
)
