/*
 * Holds the three required strings of a statement PDF response; @Json maps each one to its
 * snake_case JSON key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountStatementPdfResponse(
        @Json(name = "statement_id") val statementId: String,
        @Json(name = "statement_url") val statementUrl: String,
        @Json(name = "display_title") val displayTitle: String
)
