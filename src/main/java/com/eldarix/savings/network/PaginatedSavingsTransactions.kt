/*
 * Holds a page of SavingsTransaction entries plus the string read from JSON key "next_page_path".
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedSavingsTransactions(
  val transactions: List<SavingsTransaction>,
  @Json(name = "next_page_path")
  val nextPagePath: String,
)
