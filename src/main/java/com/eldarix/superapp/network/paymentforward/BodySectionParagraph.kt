/*
 * Body section made of a required list of AffirmCopy paragraphs. bodyLayout defaults to
 * "paragraphs" and is never read from JSON.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class BodySectionParagraph(
  @Json(name = "body_layout")
  @Transient
  val bodyLayout: String = "paragraphs",
  val paragraphs: List<AffirmCopy>
) : BodySection
