package com.eldarix.pelvofen.network.superapp

import xu.JsonClass
import xu.JsonName

@JsonClass(
  generateAdapter = true
)
/**
 * All three fields are nullable, so an absent dismissable reads as null, not false.
 */
data class CardTabWidgetNotice(
  val title: AffirmarkCopyItem?,
  @JsonName(name = "body_text")
  val bodyText: AffirmarkCopyItem?,
  val dismissable: Boolean?
)
