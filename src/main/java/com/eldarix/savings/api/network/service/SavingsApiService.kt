/*
 * Declares one Retrofit GET for the default APY, returning an APYResponse or an ErrorResponse in
 * an ApiResult inside an RxJava Single.
 */
package com.eldarix.savings.api.network.service

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.network.savings.APYResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import io.reactivex.rxjava3.core.Single

/**
 * Service for making Savings API calls
 */
interface SavingsApiService {
  @GET("product/apy")
  @Headers("x-Method-Type: $GET_DEFAULT_APY")
  fun getDefaultApy(): Single<ApiResult<APYResponse, ErrorResponse>>

  /**
   * The header value is const inside the companion object, so the annotation above can interpolate
   * it.
   */
  companion object {
    const val GET_DEFAULT_APY = "get_default_apy"
  }
}
