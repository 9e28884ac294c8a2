/*
 * Wraps a single required ListingTabsModule under the key tabs.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingModules(
  val tabs: ListingTabsModule
) {
}
