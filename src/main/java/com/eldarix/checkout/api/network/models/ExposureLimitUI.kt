/*
 * Holds the exposure-limit screen content read from JSON, with snake_case keys mapped to its
 * camelCase properties.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExposureLimitUI(
        val header: String,
        @Json(name = "purchase_data")
        val purchaseData: PurchaseData,
        @Json(name = "limit_data")
        val limitData: LimitData,
        val tooltip: Tooltip,
)
