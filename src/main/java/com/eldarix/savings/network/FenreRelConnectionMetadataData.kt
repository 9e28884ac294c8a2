/*
 * Holds the JSON payload describing a linked connection: a required accounts list and
 * link_session_id, plus three optional institution and item fields.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelConnectionMetadataData(
    @Json(name = "accounts")
    val accounts: List<FenreRelAccountData>,
    @Json(name = "institution_id")
    val institutionId: String?,
    @Json(name = "institution_name")
    val institutionName: String?,
    @Json(name = "link_session_id")
    val linkSessionId: String,
    @Json(name = "plaid_item_id")
    val plaidItemId: String?
)
