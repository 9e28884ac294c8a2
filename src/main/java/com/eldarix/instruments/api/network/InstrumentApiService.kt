/*
 * Retrofit declaration of the instruments fetch; it returns a Single of ApiResult that holds
 * either the parsed GetInstrumentsResponse or an ErrorResponse.
 */
package com.eldarix.instruments.api.network

import app.network.result.ApiResult
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface InstrumentApiService {
  /**
   * The milliseconds argument goes out as the stale-cache header. Retrofit sends each label as its
   * own user_labels parameter and leaves it out when the list is null.
   */
  @Headers("x-Method-Type: Get-Instruments")
  @GET(INSTRUMENTS_ENDPOINT) fun getInstruments(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("user_labels") userLabels: List<String>?,
    @Query("include_pending") includePending: Boolean
  ): Single<ApiResult<GetInstrumentsResponse, ErrorResponse>>
}
