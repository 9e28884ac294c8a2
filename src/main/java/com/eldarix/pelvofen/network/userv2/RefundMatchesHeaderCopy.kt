/*
 * Five copy items for the refund-matches header, none nullable; merchantRefundInfo and
 * moreInformation use snake_case JSON names.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundMatchesHeaderCopy(
  val title: AffirmarkCopyItem,
  @Json(name = "merchant_refund_info")
  val merchantRefundInfo: AffirmarkCopyItem,
  val disclaimer: AffirmarkCopyItem,
  @Json(name = "more_information")
  val moreInformation: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem,
)
