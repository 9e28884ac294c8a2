/*
 * Holds one activity entry read from JSON, nesting icon, amount and details objects, with @Json
 * mapping the snake_case keys effective_at and frontend_identifier onto camelCase properties.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebActivityTransaction(
    val icon: WebActivityTransactionIcon,
    val amount: WebActivityTransactionAmount,
    @Json(name = "effective_at") val effectiveAt: String,
    val title: String,
    val details: WebActivityTransactionDetails,
    @Json(name = "frontend_identifier") val frontendIdentifier: String,
)
