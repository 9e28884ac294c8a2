package com.eldarix.savings.v2.network.consumer_savings

import Eu.Json
import Eu.JsonClass

/**
 * showWelcomeScreen has no default, so the JSON must always carry it.
 */
@JsonClass(generateAdapter = true)
data class GetMetadataMobileResponseExtras(
  @Json(name = "show_welcome_screen")
  val showWelcomeScreen: Boolean
)
