/*
 * Carries one required boolean, read from show_welcome_screen, inside the metadata response's
 * extras.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMetadataMobileResponseExtras(
  @Json(name = "show_welcome_screen")
  val showWelcomeScreen: Boolean
)
