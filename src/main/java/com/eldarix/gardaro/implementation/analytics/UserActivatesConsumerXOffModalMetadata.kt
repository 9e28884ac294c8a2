/*
 * Holds one required page path as PageMetadata that Moshi can serialize.
 */
package com.eldarix.gardaro.implementation.analytics

import analytics.PageMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserActivatesConsumerXOffModalMetadata(
  val path: String
) : PageMetadata
