package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonClass
import ve.PageMetadata

/**
 * This uses screen where UserImpressesEducationModuleMetadata uses position. Neither field has a
 * default.
 */
@JsonClass(generateAdapter = true)
data class UserImpressesEducationModulePageMetadata(
  val screen: Int,
  val category: String
) : PageMetadata
