/*
 * Immutable PageMetadata record of a screen number, a category and a cta string, mapped to JSON by
 * Moshi.
 */
package com.eldarix.superapp.implementation.analitics

import analytics.PageMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserInteractsEducationModuleCtaMetadata(
  public val screen: Int,
  public val category: String,
  public val cta: String,
) : PageMetadata
