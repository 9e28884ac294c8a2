/*
 * Reward amount model holding a title and its value, both strings.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanRewardCurrencyAmount(
    val title: String,
    val value: String
)
