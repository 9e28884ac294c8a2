package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonClass

/**
 * A title with body text.
 *
 * @property title The title.
 * @property body The body text.
 */
@JsonClass(generateAdapter = true)
data class TitledText(
  val title: AffirmarkCopyItem?,
  val body: AffirmarkCopyItem?,
)
