/*
 * Retrofit interface for the guarantee endpoints, each returning a Single of ApiResult with
 * separate success and error body types. Every method carries an x-Method-Type header whose value
 * comes from the constants in GuaranteeApiServiceKt.
 */
package com.eldarix.guarantee.api.network.service

import com.eldarix.guarantee.api.models.CurrentPrequalsResponse
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.request.GuaranteePfRequest
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GuaranteeApiService {

  // region Pre Qual Pf
  @Headers("x-Method-Type: $GUARANTEE_PF_INITIATE")
  @POST("api/pf/anywhere_jaldelin/v1/")
  fun initiateJaldelin(@Body data: GuaranteePfRequest.InitiateGuaranteeData): Single<ApiResult<GuaranteePfResponse, PfErrorResponse>>
  // endregion

  // region Jaldelin
  @Headers("x-Method-Type: $GET_CURRENT_PREQUALS_HEADER")
  @GET("api/pf/quals/v1/current_prequals")
  fun getCurrentPrequals(@Query("merchant_ari") merchantAri: String?): Single<ApiResult<CurrentPrequalsResponse, ErrorResponse>>
  // endregion

  // region Guarantee
  @Headers("x-Method-Type: $GUARANTEE_PF_SUBMIT")
  @POST
  fun submit(
    @Url url: String,
    @Body body: Any
  ): Single<ApiResult<GuaranteePfResponse, PfErrorResponse>>

  /**
   * Both flags are sent as query parameters on every call, including when they are false.
   * GuaranteeGateway takes them from its GuaranteeRequest.
   */
  @Headers("x-Method-Type: $GET_USER_GUARANTEE_HEADER")
  @GET("api/v1/anywhere/guarantee")
  fun getUserGuarantee(
    @Query("backgrounded") background: Boolean,
    @Query("increase") increase: Boolean
  ): Single<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>

  /**
   * Posts a single Income as the request body. The success type is Unit, so callers get only the
   * outcome and no data.
   */
  @Headers("x-Method-Type: $ADD_INCOMES_HEADER")
  @POST("api/v3/gross_income")
  fun submitGrossIncome(@Body incomes: Income): Single<ApiResult<Unit, ErrorResponse>>
  // endregion
}
