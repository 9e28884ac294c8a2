/*
 * One entry of a statements list, pairing a display title with the statement's identifier under
 * snake_case keys.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountStatementsResponseStatement(
        @Json(name = "display_title") val displayTitle: String,
        @Json(name = "statement_id") val statementId: String
)
