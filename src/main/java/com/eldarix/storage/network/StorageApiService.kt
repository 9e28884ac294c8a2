/*
 * Retrofit definition of the session touch call, which sends a method-type header and returns a
 * Single of ApiResult with no body or an ErrorResponse.
 */
package com.eldarix.storage.network

import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

internal interface StorageApiService {

  @GET("api/v2/session/touch")
  @Headers("x-Method-Type: $GET_DEVICE_ID_HEADER")
  fun getDeviceId(): Single<ApiResult<Void, ErrorResponse>>

}
