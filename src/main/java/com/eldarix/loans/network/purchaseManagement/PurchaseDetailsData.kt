/*
 * Sections must be present, while items may be absent or null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseDetailsData(
    val sections: List<Section>,
    val items: List<DetailItem>?,
)
