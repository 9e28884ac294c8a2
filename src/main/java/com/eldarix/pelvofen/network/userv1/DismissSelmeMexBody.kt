/*
 * Wire body holding a required prompt type and an optional identifier, serialized by Moshi.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DismissSelmeMexBody(
  @Json(name = "prompt_type")
  val promptType: String,
  val identifier: String?,
)
