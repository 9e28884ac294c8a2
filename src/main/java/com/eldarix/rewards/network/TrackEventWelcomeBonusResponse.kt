/*
 * Holds the single required action returned when tracking a welcome-bonus event.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TrackEventWelcomeBonusResponse(
  val action: Action,
)
