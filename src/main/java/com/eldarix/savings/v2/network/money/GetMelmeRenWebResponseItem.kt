package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

/**
 * Response object for each line item of a scheduled transfer for web.
 */
@JsonClass(generateAdapter = true)
public data class GetMelmeRenWebResponseItem(
    val title: String,
    val value: String,
)
