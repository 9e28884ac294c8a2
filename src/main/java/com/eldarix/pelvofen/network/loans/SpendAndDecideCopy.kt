/*
 * Holds an optional title and an optional list of titled entries from body_text_bulleted_list.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendAndDecideCopy(
  val title: AffirmarkCopyItem?,
  @Json(name = "body_text_bulleted_list")
  val bodyTextBulletedList: List<TitledListEntry>?,
)
