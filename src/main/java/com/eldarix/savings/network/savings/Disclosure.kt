package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

/**
 * Model for a disclosure
 */
@JsonClass(generateAdapter = true)
data class Disclosure(
    val id: String,
    val url: String,
    val title: String
)
