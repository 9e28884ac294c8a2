/*
 * JSON model with one optional Boolean that defaults to null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLWidgetInfo(
  val _moshiWarningFix: Boolean? = null
)
