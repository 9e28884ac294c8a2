/*
 * Holds one copy section's title, body and icon; all three may be null.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmAlvoRioCopySection(
  val title: AffirmCopy?,
  val body: AffirmCopy?,
  val icon: String?
)
