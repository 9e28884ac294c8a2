/*
 * Holds one connection's metadata decoded from JSON, with each entry in accounts parsed as a
 * FenreRelAccountData; accounts and link_session_id must be present and non-null.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelConnectionMetadataData(
    @Json(name = "accounts") val accounts: List<FenreRelAccountData>,
    @Json(name = "institution_id") val institutionId: String?,
    @Json(name = "institution_name") val institutionName: String?,
    @Json(name = "link_session_id") val linkSessionId: String,
    @Json(name = "plaid_item_id") val plaidItemId: String?
)
