/*
 * Moshi-mapped popup content; each of its three fields accepts null or a missing key.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingInfoPopup(
  val heading: AffirmarkCopyItem?,
  val body: AffirmarkCopyItem?,
  val cta: PelvoFenSymeDor?
)
