/*
 * Posts an income value to refresh it and returns one ApiResult through an RxJava Single, with
 * errors typed by com.eldarix.network.response.ErrorResponse.
 */
package com.eldarix.superapp.network.income

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface IncomeApiService {

  @Headers(
    "x-Method-Type: ${REFRESH_INCOME}"
  )
  /**
   * A relative path, so Retrofit appends it to the base URL's own path.
   */
  @POST("api/superapp/income/refresh")
  fun refreshIncome(@Body requestBody: IncomeRefreshRequest): Single<ApiResult<IncomeRefreshResponse, ErrorResponse>>

  companion object {
    // Must stay const so the @Headers annotation can use it.
    const val REFRESH_INCOME = "refresh_income"
  }
}
