/*
 * Wraps the account summaries list, which may be null or absent.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountListResponse(
  val accounts: List<AccountSummaryResponse>?,
)
