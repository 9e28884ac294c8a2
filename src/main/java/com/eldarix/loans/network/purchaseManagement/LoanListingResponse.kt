/*
 * Pairs listing modules with pagination data; both must be present and non-null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanListingResponse(
  val modules: ListingModules,
  val pagination: Pagination
)
