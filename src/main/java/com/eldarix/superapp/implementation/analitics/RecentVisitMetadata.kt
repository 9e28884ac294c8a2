/*
 * Analytics page metadata holding one required integer position, serialized through Moshi.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonClass
import analytics.PageMetadata

@JsonClass(generateAdapter = true)
internal data class RecentVisitMetadata(val position: Int) : PageMetadata
