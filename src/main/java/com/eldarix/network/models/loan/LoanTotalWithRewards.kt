/*
 * Pairs a required title string with a required value string for JSON.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanTotalWithRewards(
    val title: String,
    val value: String
)
