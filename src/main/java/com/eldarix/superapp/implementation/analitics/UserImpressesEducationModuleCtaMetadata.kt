/*
 * Analytics page metadata with a required integer screen and two required strings, category and
 * cta.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonClass
import analytics.PageMetadata

@JsonClass(generateAdapter = true)
internal data class UserImpressesEducationModuleCtaMetadata(
  val screen: Int,
  val category: String,
  val cta: String
) : PageMetadata
