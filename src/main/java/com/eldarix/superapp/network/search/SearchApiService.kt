/*
 * Retrofit endpoint that fetches animated search content as one RxJava Single of ApiResult,
 * holding either a response or an ErrorResponse.
 */
package com.eldarix.superapp.network.search

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface SearchApiService {
  @GET("/api/superapp/animated_search/v1")
  @Headers("x-Method-Type: ${ANIMATED_SEARCH}")
  fun animatedSearch(): Single<ApiResult<AnimatedSearchResponse, ErrorResponse>>

  companion object {
    const val ANIMATED_SEARCH = "animated_search"
  }
}
