/*
 * Holds the two optional parts of an unlinked-card payload, upsell_copy and notice, either of
 * which may be null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlinkedInfo(
  @Json(name = "upsell_copy")
  val upsellCopy: CardTabUnlinkedUpsellCopy?,
  val notice: InAppNotification?,
)
