/*
 * Retrofit endpoint that fetches the home feed as a single-value RxJava Single, tagged with an
 * x-Method-Type header.
 */
package com.eldarix.superapp.network.feed

import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface SavingHomeFeedApiService {

  /**
   * The leading slash makes Retrofit drop any path in the base URL.
   */
  @GET("/javelin/v1/home_feed/mobile")
  @Headers(
    "x-Method-Type: $GET_HOME_FEED_DATA"
  )
  fun getHomeFeedData(): Single<ApiResult<HomeFeedResponse, ErrorResponse>>


  companion object {
    const val GET_HOME_FEED_DATA = "get_home_feed_data"
  }
}
