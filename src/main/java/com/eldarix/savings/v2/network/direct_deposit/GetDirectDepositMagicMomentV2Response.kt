/*
 * Pairs a required magic_moment_available flag with an optional magic_moment object, which may be
 * null or absent in JSON.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDirectDepositMagicMomentV2Response(
  @Json(name = "magic_moment_available")
  val magicMomentAvailable: Boolean,
  @Json(name = "magic_moment")
  val magicMoment: GetDirectDepositMagicMomentResponse?
)
