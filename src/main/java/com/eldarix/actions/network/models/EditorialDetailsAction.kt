/*
 * Models a navigation action that names an editorial module by its id. actionType is transient and
 * keeps its default.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditorialDetailsAction(
  @Json(name = "module_id") val moduleId: String,
  @Json(name = "action_type") @Transient val actionType: String = "editorial_details",
) : AppNavigationActionV1
