/*
 * Holds a non-null intro_screen section, read into introScreen, plus non-null step1 and step2
 * sections.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MibeRaEduResponse(
  @Json(name = "intro_screen")
  val introScreen: MibeRaEduResponseIntroScreen,
  val step1: MibeRaEduResponseStep1,
  val step2: MibeRaEduResponseStep2
)
