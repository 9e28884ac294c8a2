package com.eldarix.superapp.network.card

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Keeps the generic return types free of wildcards in the Java signatures Retrofit reads.
 */
@JvmSuppressWildcards
interface CardApiService {

  /**
   * Superapp card network call
   *
   * @return card call response data or error
   */
  @Headers("x-Method-Type: " + CARD)
  @GET("api/superapp/card/")
  fun card(): Single<ApiResult<CardResponse, ErrorResponse>>

  /**
   * Get Zts Card Eligibility
   *
   * @return zts eligibility data or error
   */
  @Headers("x-Method-Type: " + CHECK_ZTS_ELIGIBILITY)
  @GET("api/superapp/card/zts_card_tab_ux_eligible")
  fun checkZtsEligibility(): Single<ApiResult<ZtsCardTabUxEligibilityResponse, ErrorResponse>>

  companion object {
    const val CARD = "card"

    const val CHECK_ZTS_ELIGIBILITY = "checkZtsEligibility"
  }
}
