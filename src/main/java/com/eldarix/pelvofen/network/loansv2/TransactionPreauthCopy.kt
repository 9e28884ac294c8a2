/*
 * Groups four optional preauth copy blocks, each read from its own snake_case key. The info block
 * and its adaptive variant share the PreauthInfoAffirmark type.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionPreauthCopy(
  @Json(name = "preauth_info_copy") val preauthInfoCopy: PreauthInfoAffirmark?,
  @Json(name = "preauth_info_copy_adaptive") val preauthInfoCopyAdaptive: PreauthInfoAffirmark?,
  @Json(name = "preauth_slider_copy") val preauthSliderCopy: PreauthSliderAffirmark?,
  @Json(name = "preauth_amount_copy") val preauthAmountCopy: PreauthAmountAffirmark?,
)
