/*
 * Declares Retrofit GET calls for the direct deposit endpoints. Each call emits a single ApiResult
 * through an RxJava Single, and ErrorResponse is the failure type.
 */
package com.eldarix.savings.network.direct_deposit

import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers

@JvmSuppressWildcards
interface SavingDirectDepositApiService {
  @GET("/javelin/v1/direct_deposit/magic_moment")
  @Headers("x-Method-Type: $GET_DIRECT_DEPOSIT_MAGIC_MOMENT")
  fun getDirectDepositMagicMoment():
      Single<ApiResult<GetDirectDepositMagicMomentResponse, ErrorResponse>>

  @GET("/javelin/v1/direct_deposit/edu")
  @Headers("x-Method-Type: $GET_DIRECT_DEPOSIT_EDU")
  fun getDirectDepositEdu(): Single<ApiResult<Void, ErrorResponse>>

  companion object {
    const val GET_DIRECT_DEPOSIT_MAGIC_MOMENT = "get_direct_deposit_magic_moment"
    const val GET_DIRECT_DEPOSIT_EDU = "get_direct_deposit_edu"
  }
}
