/*
 * Ineligible variant of HttpGetUserCashbackLandingResponse, whose state is fixed by default and
 * kept out of serialization.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AffirmCardCashbackLandingIneligibleResponse(
  @Transient val state: String = "ineligible",
  val _moshiWarningFix: Boolean? = null,
) : HttpGetUserCashbackLandingResponse
