package com.eldarix.superapp.network.personalization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Decoding always leaves feedElementType at JALDELIN_MODULE, matching its registered label.
 */
@JsonClass(generateAdapter = true)
data class JaldelinModuleFeedElement(
  @Json(name = "feed_element_type")

  @Transient
  val feedElementType: FeedElementType = FeedElementType.JALDELIN_MODULE,

  val _moshiWarningFix: Boolean? = null
) : FeedElement
