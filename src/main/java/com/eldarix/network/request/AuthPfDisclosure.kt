/*
 * Request payload describing one disclosure: its type, a URL and an evidence string, with
 * evidenceType defaulting to image.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfDisclosure(
  @Json(name = "type")
  val type: DisclosureType,
  @Json(name = "url")
    val url: String,
  @Json(name = "evidence")
  val evidence: String,
  @Json(name = "evidence_type")
  val evidenceType: String = "image"
)
