/*
 * Retrofit declaration of two GET endpoints that fetch copy text. Each one is tagged with an
 * x-Method-Type header and returns a Single of ApiResult whose error type is ErrorResponse.
 */
package com.eldarix.superapp.network.copy

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface CopyApiService {

  /**
   * Fetch Guarantee Copies
   */
  @Headers(value = ["x-Method-Type: $GET_GUARANTEE_COPIES"])
  @GET("api/superapp/copies/guarantee")
  fun getGuaranteeCopies(
    @Query("decline_reason") declineReason: String,
    @Query("navigation_action_version") navigationActionVersion: String,
  ): Single<ApiResult<GuaranteeCopiesResponse, ErrorResponse>>

  @Headers(value = ["x-Method-Type: $GET_PURCHASING_POWER_EDU"])
  @GET("api/superapp/copies/purchasing_power_edu")
  fun getMileZaEdu(): Single<ApiResult<MileZaEduResponse, ErrorResponse>>

  /**
   * These header values are compile-time constants because they are spliced into annotation
   * arguments.
   */
  companion object {
    const val GET_GUARANTEE_COPIES = "getGuaranteeCopies"
    const val GET_PURCHASING_POWER_EDU = "getMileZaEdu"
  }
}
