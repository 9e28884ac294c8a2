/*
 * Holds one disclosure section with an optional title and a required list of text copy entries.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclosureSection(
  val title: String?,
  val text: List<AffirmCopy>
)
