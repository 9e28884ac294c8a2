/*
 * Reads a response's user_state field into one of seven fixed UserState values; the property
 * itself is non-null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityForPelvoFenSuperAppResponse(
  @Json(name = "user_state") val userState: UserState
) {
  enum class UserState {
    ELIGIBLE,
    INELIGIBLE,
    EXISTING,
    UNKNOWN,
    PREVIOUS_ELIGIBLE,
    PREVIOUS_INELIGIBLE,
    PREVIOUS_UNKNOWN,
  }
}
