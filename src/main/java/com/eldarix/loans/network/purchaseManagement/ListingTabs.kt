/*
 * Pairs the required active and complete tabs of a listing.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingTabs(
  val active: ActiveTab,
  val complete: CompleteTab
) {
}
