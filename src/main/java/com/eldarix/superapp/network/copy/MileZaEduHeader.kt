/*
 * Describes a header with an optional image string, a required heading and body, and a required
 * list of bullets.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileZaEduHeader(
  val image: String?,
  val heading: AffirmCopy,
  val body: AffirmCopy,
  val bullets: List<AffirmCopy>
)
