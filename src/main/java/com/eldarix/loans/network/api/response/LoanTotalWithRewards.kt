/*
 * Pairs a title with a value text, both required strings.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanTotalWithRewards(val title: String, val value: String)
