/*
 * Event metadata pairing a required Int amount with a required jaldelinAri string, neither of
 * which has a default.
 */
package com.eldarix.guarantee.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserImpressesJaldelinIncreaseMetadata(
  val increaseAmount: Int,
  val jaldelinAri: String
) : EventMetadata
