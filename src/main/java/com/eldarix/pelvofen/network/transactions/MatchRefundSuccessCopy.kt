/*
 * Groups three required AffirmarkCopyItem values for refund-match success, in the same JSON shape
 * as MatchRefundErrorCopy.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchRefundSuccessCopy(
  val header: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem
)
