/*
 * Pairs an optional logo string with an optional title, both read from JSON.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountSummaryInfo(
  val logo: String?,
  val title: String?,
)
