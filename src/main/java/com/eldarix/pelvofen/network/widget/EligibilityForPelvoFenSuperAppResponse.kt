/*
 * Moshi response model with one required user_state value, read as one of seven UserState
 * constants.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class EligibilityForPelvoFenSuperAppResponse(@Json(name = "user_state") val userState: UserState) {

  enum class UserState constructor (){
    ELIGIBLE, INELIGIBLE, UNKNOWN, EXISTING, PREVIOUS_ELIGIBLE, PREVIOUS_INELIGIBLE, PREVIOUS_UNKNOWN;
  }
}
