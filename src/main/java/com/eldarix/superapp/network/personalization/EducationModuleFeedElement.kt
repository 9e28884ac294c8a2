/*
 * Education feed element with no fields read from JSON; feedElementType defaults to
 * EDUCATION_MODULE through its transient property.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationModuleFeedElement(
  @Json(name = "feed_element_type")

  @Transient
  val feedElementType: FeedElementType = FeedElementType.EDUCATION_MODULE,

  val _moshiWarningFix: Boolean? = null
) : FeedElement
