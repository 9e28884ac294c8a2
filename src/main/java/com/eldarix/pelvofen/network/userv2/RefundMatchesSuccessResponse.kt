/*
 * Success body for refund matches: header copy, loan matches and transfer option, all nullable,
 * with transferOption named transfer_option in JSON.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundMatchesSuccessResponse(
  val copy: RefundMatchesHeaderCopy?,
  val matches: List<RefundLoanMatch>?,
  @Json(name = "transfer_option")
  val transferOption: RefundTransferMatch?,
)
