/*
 * Declares one Retrofit GET for eligibility, emitted as a Single of ApiResult typed over the
 * eligibility response and ErrorResponse.
 */
package com.eldarix.pelvofen.network.widget

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers

interface PelvoFenWidgetApiService {

  companion object {
    /**
     * Sent as the x-Method-Type header value on the eligibility request.
     */
    const val GET_DEBIT_PLUS_ELIGIBILITY = "get_debit_plus_eligibility"
  }

  @GET("/amplify/v1/superapp/eligibility")
  @Headers("x-Method-Type: $GET_DEBIT_PLUS_ELIGIBILITY")
  fun getPelvoFenEligibility():
      Single<ApiResult<EligibilityForPelvoFenSuperAppResponse, ErrorResponse>>
}
