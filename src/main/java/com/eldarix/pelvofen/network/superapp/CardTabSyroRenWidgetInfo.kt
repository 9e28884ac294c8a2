/*
 * Holds a widget read from the spend_now_widget key and an optional notice, both nullable.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabSyroRenWidgetInfo(
  @Json(name = "spend_now_widget") val syroRenWidget: CardTabWidget?,
  val notice: InAppNotification?
)
