/*
 * Error body with one required error_reason field, matched against the three lowercase ErrorReason
 * names.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class GetPelvoFenSuperAppError(@Json(name = "error_reason") val errorReason: ErrorReason) {


  enum class ErrorReason constructor (){
    ineligible, eligible_not_onboarded, account_closed;
  }
}
