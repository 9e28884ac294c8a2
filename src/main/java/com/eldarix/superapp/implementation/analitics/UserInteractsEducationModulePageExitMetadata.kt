/*
 * Immutable PageMetadata record of a screen number and a category, mapped to JSON by Moshi.
 */
package com.eldarix.superapp.implementation.analitics

import analytics.PageMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserInteractsEducationModulePageExitMetadata(
  public val screen: Int,
  public val category: String,
) : PageMetadata
