/*
 * Public holder for the header, description and cta items of a refund success.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchRefundSuccessCopy(
  val header: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem
)
