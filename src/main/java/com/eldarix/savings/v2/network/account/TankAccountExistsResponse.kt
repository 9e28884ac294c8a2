/*
 * Holds whether an account exists, its optional status and the APY data, keyed by exists,
 * account_status and apy.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TankAccountExistsResponse(
  val exists: Boolean,
  @Json(name = "account_status")
  val accountStatus: String?,
  val apy: TankAccountExistsApy
)
