/*
 * Shared ineligible outcome that implements many sealed response types, so one class can stand for
 * ineligibility on each of those responses. The @Transient state is never read from or written to
 * JSON and keeps its "ineligible" default.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IneligibleResponse(
  @Transient
  public val state: String = "ineligible",
  // Unused placeholder property; the response carries no other serialized fields.
  @Suppress("UNUSED_PARAMETER")
  public val _moshiWarningFix: Boolean? = null,
) : HttpGetAvailableCreditsResponse,
  HttpGetFaqsResponse,
  HttpGetCopyResponse,
  HttpListCreditActivitiesResponse,
  HttpGetOfferDetailResponse,
  HttpListLocalOffersResponse,
  GetBoostsEduCopyResponse,
  HttpGetMyRewardsOffersV2Response,
  GetRewardsLoopComprehensionResponse
