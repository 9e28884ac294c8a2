package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonClass

/**
 * A copy value with an optional format.
 */
@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
    val value: String,
    val format: String?
)
