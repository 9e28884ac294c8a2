/*
 * Holds a required module_id string, exposed as moduleId.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresentationalData(
  @Json(name = "module_id") val moduleId: String
)
