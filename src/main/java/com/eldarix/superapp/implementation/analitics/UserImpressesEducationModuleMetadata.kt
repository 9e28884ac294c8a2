/*
 * Analytics page metadata with a required integer position and a required string category.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonClass
import analytics.PageMetadata

@JsonClass(generateAdapter = true)
internal data class UserImpressesEducationModuleMetadata(
  val position: Int,
  val category: String
) : PageMetadata
