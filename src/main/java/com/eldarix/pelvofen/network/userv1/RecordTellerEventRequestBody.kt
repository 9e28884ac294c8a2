/*
 * Request body for recording an event, with a required event name plus optional event data,
 * scenario and flow identifier, serialized by Moshi under the snake_case keys given in @Json.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordTellerEventRequestBody(
  @Json(name = "event_name")
  val eventName: String,
  @Json(name = "event_data")
  val eventData: String?,
  val scenario: Scenario?,
  @Json(name = "flow_ari")
  val flowAri: String?
) {
  enum class Scenario {
    debit_plus_onboarding_lav_ios,
    debit_plus_onboarding_lav_android,
    debit_plus_onboarding_lav_web,
    debit_plus_account_tab_lav_ios,
    debit_plus_account_tab_lav_android,
    debit_plus_account_tab_lav_web,
    debit_plus_nsf_lav_ios,
    debit_plus_nsf_lav_android
  }
}
