/*
 * Page metadata holding a single string, serialized by MapMetadataJsonAdapter.
 */
package com.eldarix.mobile.analytics.events.chrono.metadata

import com.squareup.moshi.JsonClass
import analytics.PageMetadata

@JsonClass(generateAdapter = true)
data class MapMetadata(
  val metadata: String
) : PageMetadata
