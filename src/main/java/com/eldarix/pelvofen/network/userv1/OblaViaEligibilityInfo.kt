/*
 * Wraps the optional is_eligible flag; it stays null when the key never appears.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OblaViaEligibilityInfo(
  @Json(name = "is_eligible")
  val isEligible: Boolean?
)
