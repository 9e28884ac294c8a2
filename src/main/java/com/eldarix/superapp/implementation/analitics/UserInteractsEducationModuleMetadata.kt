/*
 * Immutable PageMetadata record of a position and a category, mapped to JSON by Moshi.
 */
package com.eldarix.superapp.implementation.analitics

import analytics.PageMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserInteractsEducationModuleMetadata(
  public val position: Int,
  public val category: String,
) : PageMetadata
