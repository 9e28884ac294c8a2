/*
 * Bullet-list body section with optional header and disclosure copy lists and required
 * icon-bearing bullet points.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class BodySectionBullets(
  @Json(name = "body_layout")
  @Transient
  val bodyLayout: String = "bullets",
  val header: List<AffirmCopy>?,
  val disclosure: List<AffirmCopy>?,
  @Json(name = "bullet_points")
  val bulletPoints: List<AffirmarkCopyItemWithIcon>
) : BodySection
