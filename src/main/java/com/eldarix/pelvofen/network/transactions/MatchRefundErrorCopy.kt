/*
 * Groups three required AffirmarkCopyItem values carried as the copy of MatchRefundErrorResponse.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchRefundErrorCopy(
  val header: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem
)
