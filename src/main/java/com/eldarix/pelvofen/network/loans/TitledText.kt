/*
 * Holds optional title and body copy items, parsed from JSON by Moshi.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitledText(
  val title: AffirmarkCopyItem?,
  val body: AffirmarkCopyItem?,
)
