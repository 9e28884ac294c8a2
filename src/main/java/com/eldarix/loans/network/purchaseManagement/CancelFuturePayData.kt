package com.eldarix.loans.network.purchaseManagement

import moshi.JsonClass

/**
 * Parsing fails if path or resourceId is missing or null.
 */
@JsonClass(generateAdapter = true)
data class CancelFuturePayData(
  val path: Path,
  val resourceId: String,
)
