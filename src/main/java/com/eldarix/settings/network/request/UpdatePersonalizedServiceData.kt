/*
 * Holds a single Boolean that Moshi reads and writes under the is_personalized_services_active
 * key.
 */
package com.eldarix.settings.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePersonalizedServiceData(
  @Json(name = "is_personalized_services_active") val personalizedServiceActive: Boolean,
)
