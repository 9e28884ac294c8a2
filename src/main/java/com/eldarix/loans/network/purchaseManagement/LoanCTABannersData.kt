package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Holds the list of banners found under the JSON key items.
 */
@JsonClass(generateAdapter = true)
data class LoanCTABannersData(
    val items: List<LoanCTABanner>,
)
