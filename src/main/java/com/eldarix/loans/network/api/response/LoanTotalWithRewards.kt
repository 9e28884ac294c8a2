package com.eldarix.loans.network.api.response

import moshi.JsonClass

/**
 * Both fields are required. The adapter rejects missing or null values.
 */
@JsonClass(generateAdapter = true)
data class LoanTotalWithRewards(val title: String, val value: String)
