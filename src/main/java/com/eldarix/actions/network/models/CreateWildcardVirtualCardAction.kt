/*
 * Models a navigation action holding a required query and two optional modals, each with a title
 * and body text. actionType is transient and always keeps its fixed default, because the JSON
 * adapter never reads or writes it.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWildcardVirtualCardAction(
  val query: String,
  @Json(name = "declination_modal") val declinationModal: DeclinationModal?,
  @Json(name = "warning_modal") val warningModal: WarningModal?,
  @Json(name = "action_type") @Transient val actionType: String = "create_wildcard_virtual_card",
) : AppNavigationActionV1 {

  @JsonClass(generateAdapter = true)
  data class DeclinationModal(
    val title: String,
    val body: String,
  )

  @JsonClass(generateAdapter = true)
  data class WarningModal(
    val title: String,
    val body: String,
  )
}
