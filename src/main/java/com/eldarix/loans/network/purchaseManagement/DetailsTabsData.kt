/*
 * Moshi model wrapping the detail tabs under one required key, tabs.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsTabsData(
    val tabs: DetailsTabs
)
