/*
 * Declares a Retrofit call that looks up a merchant by page URL and returns a Single carrying an
 * ApiResult with either the decoded merchant or an ErrorResponse.
 */
package com.eldarix.browser.network

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MerchantLookupApiService {
    @Headers("x-Method-Type: $GET_MERCHANT_FROM_URL")
    @GET("https://merchant-lookup.example/api/merchant")
    fun getMerchantFromUrl(
        @Query("url") url: String,
    ): Single<ApiResult<BrowserExtensionMerchant, ErrorResponse>>
}

/**
 * This must stay a compile-time const because the Headers annotation above embeds it through
 * string interpolation.
 */
const val GET_MERCHANT_FROM_URL: String = "Get-Merchant-From-Url"
