/*
 * Moshi model that maps the show_money_tab and aan_copy keys onto renamed Kotlin properties.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetShowTelreTixResponse(
  @Json(name = "show_money_tab") val showTelreTix: Boolean,
  @Json(name = "aan_copy") val aanCopy: Copy
)
