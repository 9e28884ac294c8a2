/*
 * Moshi model for a named module whose data carries the detail tabs.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsTabsModule(
    val name: String,
    val data: DetailsTabsData
)
