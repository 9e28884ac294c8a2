/*
 * Holds optional title, description and cta copy items, parsed from JSON by Moshi.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitledListEntry(
  val title: AffirmarkCopyItem?,
  val description: AffirmarkCopyItem?,
  val cta: AffirmarkCopyItem?
)
