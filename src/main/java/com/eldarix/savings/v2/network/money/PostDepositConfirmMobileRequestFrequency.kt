/*
 * Pairs a required key string with a required value string.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDepositConfirmMobileRequestFrequency(
    val key: String,
    val value: String
)
