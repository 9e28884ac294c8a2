/*
 * Payload for cancelling a future payment, holding the target path and resource id string.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelFuturePayData(
  val path: Path,
  val resourceId: String,
)
