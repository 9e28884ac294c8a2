/*
 * Holds a module's required name and its ListingTabsData payload.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingTabsModule(
  val name: String,
  val data: ListingTabsData
) {
}
