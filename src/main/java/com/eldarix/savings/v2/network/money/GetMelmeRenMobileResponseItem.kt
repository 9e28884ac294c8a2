/*
 * A required title-and-value string pair decoded from one JSON object.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMelmeRenMobileResponseItem(
    val title: String,
    val value: String
)
