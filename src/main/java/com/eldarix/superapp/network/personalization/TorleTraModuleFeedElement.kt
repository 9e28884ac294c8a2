package com.eldarix.superapp.network.personalization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.superapp.network.personalization.FeedElement
import com.eldarix.superapp.network.personalization.FeedElementType

/**
 * Feed element for the recent visits module.
 */
@JsonClass(generateAdapter = true)
internal data class TorleTraModuleFeedElement(
  @Transient
  @Json(name = "feed_element_type")
  val feedElementType: FeedElementType = FeedElementType.RECENT_VISITS_MODULE,

  /*
   * Only serialized property, since feedElementType is transient; it exists to silence a Moshi warning.
   */
  @Suppress("PropertyName")
  val _moshiWarningFix: Boolean? = null
) : FeedElement
