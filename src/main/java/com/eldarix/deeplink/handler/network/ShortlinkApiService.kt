/*
 * Declares the Retrofit GET that fetches a short link's details by id, returning an RxJava Single
 * of ApiResult and tagging the request with a method-type header.
 */
package com.eldarix.deeplink.handler.network

import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.response.ShortlinkResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal const val SHORTLINK_DETAILS = "ShortlinkDetails"

interface ShortlinkApiService {
  @GET("api/v2/tracking/links/{id}")
  @Headers("x-Method-Type: $SHORTLINK_DETAILS")
  fun shortLinkDetails(@Path("id") instId: String): Single<ApiResult<ShortlinkResponse, ErrorResponse>>
}
