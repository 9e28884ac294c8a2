package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Holds the detail items found under the JSON key items.
 */
@JsonClass(generateAdapter = true)
data class LoanDetailsData(
    val items: List<DetailItem>,
)
