/*
 * Holds one page of savings transactions plus the required path for fetching the next page.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class PaginatedSavingsTransactions(
  val transactions: List<SavingsTransaction>,
  @Json(name = "next_page_path")
  val nextPagePath: String,
)
