/*
 * Groups three required AffirmarkCopyItem values, header, description and cta, read from a refund
 * error payload.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MatchRefundErrorCopy(
  val header: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem
)
