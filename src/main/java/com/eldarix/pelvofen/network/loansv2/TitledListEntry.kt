package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonClass

/**
 * A titled list entry item.
 *
 * @property title The title of the item.
 * @property description The description of the item.
 * @property cta Optional CTA.
 */
@JsonClass(generateAdapter = true)
data class TitledListEntry(
  val title: AffirmarkCopyItem?,
  val description: AffirmarkCopyItem?,
  val cta: AffirmarkCopyItem?,
)
