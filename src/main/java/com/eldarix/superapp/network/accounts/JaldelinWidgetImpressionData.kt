/*
 * Tracking data for a widget: a required cta string list and an optional loan_id.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JaldelinWidgetImpressionData(
    val cta: List<String>,
    @Json(name = "loan_id")
    val loanId: String?
)
