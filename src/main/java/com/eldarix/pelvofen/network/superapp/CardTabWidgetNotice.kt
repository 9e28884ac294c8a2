/*
 * Notice data with an optional title, body_text copy and dismissable flag; every property may be
 * null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
  generateAdapter = true
)
data class CardTabWidgetNotice(
  val title: AffirmarkCopyItem?,
  @Json(name = "body_text")
  val bodyText: AffirmarkCopyItem?,
  val dismissable: Boolean?
)
