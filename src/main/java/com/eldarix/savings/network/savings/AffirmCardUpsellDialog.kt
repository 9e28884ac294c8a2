/*
 * Describes a dialog's copy: six optional text items plus an optional list of bullet points, each
 * read from the JSON key in its annotation or from its property name.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AffirmCardUpsellDialog(
  val header: AffirmarkCopyItem?,
  val subheader: AffirmarkCopyItem?,
  @Json(name = "details_title") val detailsTitle: AffirmarkCopyItem?,
  @Json(name = "details_list") val detailsList: List<BulletPointWithLogo>?,
  val disclosure: AffirmarkCopyItem?,
  @Json(name = "cta_get_card_button") val ctaGetCardButton: AffirmarkCopyItem?,
  @Json(name = "cta_dismiss_button") val ctaDismissButton: AffirmarkCopyItem?
)
