/*
 * Holds a required title string and two required nested objects, read from the JSON keys title,
 * atomic_setup and account_details.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHowToEnrollMobileResponse(
  val title: String,
  @Json(name = "atomic_setup") val atomicSetup: GetHowToEnrollMobileResponseAtomicSetup,
  @Json(name = "account_details") val accountDetails: GetSetupAccountDetailsMobileResponse
)
