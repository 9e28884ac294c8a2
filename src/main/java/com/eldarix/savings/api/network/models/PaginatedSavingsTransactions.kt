/*
 * Holds one page of SavingsTransaction items and the required next_page_path string, mapped to
 * nextPagePath.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedSavingsTransactions(
  val transactions: List<SavingsTransaction>,
  @Json(name = "next_page_path")
  val nextPagePath: String,
)
