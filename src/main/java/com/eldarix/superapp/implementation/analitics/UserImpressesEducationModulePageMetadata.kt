/*
 * Public analytics page metadata with a required integer screen and a required string category,
 * serialized through Moshi.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonClass
import analytics.PageMetadata

@JsonClass(generateAdapter = true)
data class UserImpressesEducationModulePageMetadata(
  val screen: Int,
  val category: String
) : PageMetadata
