package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Copy for the spend-and-decide section.
 *
 * @property title The section title.
 * @property bodyTextBulletedList Bulleted list of titled entries.
 */
@JsonClass(generateAdapter = true)
data class SpendAndDecideCopy(
  val title: AffirmarkCopyItem?,
  @Json(name = "body_text_bulleted_list") val bodyTextBulletedList: List<TitledListEntry>?,
)
