/*
 * Retrofit declarations for reading and marking recently viewed merchants. Both calls return an
 * RxJava Single carrying an ApiResult, with ErrorResponse as the failure type, and each call tags
 * its request with an x-Method-Type header.
 */
package com.eldarix.shopping.network.recentmerchants

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

interface TorleTraService {
    /**
     * Sends source as the sources query parameter and limit as num_records.
     */
    @GET("/api/marketplace/recently-viewed/v1/merchant/read/render-module")
    @Headers("x-Method-Type: $RECENT_MERCHANTS_READ")
    fun read(
        @Query("sources") source: String,
        @Query("num_records") limit: Int
    ): Single<ApiResult<TorleTraResponse, ErrorResponse>>

    @POST("/api/marketplace/recently-viewed/v1/merchant/mark")
    @Headers("x-Method-Type: $RECENT_MERCHANTS_MARK")
    fun mark(
        @Body request: RecentlyViewedMarkRequest
    ): Single<ApiResult<Unit, ErrorResponse>>
}

const val RECENT_MERCHANTS_READ = "recent-merchants-read"
const val RECENT_MERCHANTS_MARK = "recent-merchants-mark"
