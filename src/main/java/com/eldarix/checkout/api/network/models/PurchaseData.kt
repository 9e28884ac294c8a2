package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass

/**
 * The purchase half of the exposure-limit block: its amount, kept as a String, and its label.
 */
@JsonClass(generateAdapter = true)
data class PurchaseData(
        val amount: String,
        val title: String,
)
