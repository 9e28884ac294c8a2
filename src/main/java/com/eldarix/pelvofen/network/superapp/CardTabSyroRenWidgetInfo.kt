package com.eldarix.pelvofen.network.superapp

import xu.g_2
import xu.i_2

/**
 * Both fields are nullable, so either key may be missing or null.
 */
@i_2(generateAdapter = true)
data class CardTabSyroRenWidgetInfo(
  @g_2(name = "spend_now_widget") val syroRenWidget: CardTabWidget?,
  val notice: InAppNotification?
)
