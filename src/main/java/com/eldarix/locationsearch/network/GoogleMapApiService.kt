/*
 * Retrofit interface that POSTs an address and a key as query parameters, without a body, to the
 * geocode path. It emits one ApiResult holding either a GeocoderResponse or an ErrorResponse.
 */
package com.eldarix.locationsearch.network

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface GoogleMapApiService {
  @POST("maps/api/geocode/json")
  fun getGeocode(
    @Query("address")
    address: String,
    @Query("key")
    key: String
  ): Single<ApiResult<GeocoderResponse, ErrorResponse>>
}
