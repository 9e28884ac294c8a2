/*
 * Declares a Retrofit interface for two internal reward endpoints, one that activates an x-off
 * promo and one that fetches its details. Each call returns an RxJava Single wrapping an ApiResult
 * of either the typed body or an ErrorResponse, and is tagged with an x-Method-Type header built
 * from constants in the companion Kt file.
 */
package com.eldarix.incentives.network.service

import com.eldarix.incentives.network.request.XOffActivationRequestBody
import com.eldarix.incentives.network.response.XOffActivationResponseBody
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import app.network.result.ApiResult

interface IncentivesInternalApiService {
  @Headers("x-Method-Type: $PUT_X_OFF_PROMO_STATE")
  @PUT("/api/rewards/v1/x-off/activate/")
  fun activateXOffPromoFromRewards(
      @Body body: XOffActivationRequestBody,
  ): Single<ApiResult<XOffActivationResponseBody, ErrorResponse>>

  /**
   * Passing the default null for the campaign ID leaves campaign_id out of the query.
   */
  @Headers("x-Method-Type: $GET_X_OFF_LOAN_DETAILS")
  @GET("/api/marketplace/rewards/v1/x-off-activate/details")
  fun getGardaRoDetails(
      @Query(value = "campaign_id") xOffActivateCampaignId: String? = null,
  ): Single<ApiResult<GardaRoDetailsResponse, ErrorResponse>>
}
