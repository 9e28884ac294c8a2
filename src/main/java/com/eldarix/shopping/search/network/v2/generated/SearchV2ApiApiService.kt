/*
 * Retrofit interface for the suggestions endpoint. It sends one POST with an optional query
 * parameter and a JSON body, and returns a Single of ApiResult.
 */
package com.eldarix.shopping.search.network.v2.generated

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface SearchV2ApiApiService {
    @POST("api/shop/search/v1/suggestions")
    @Headers("x-Method-Type: $GET_SUGGESTIONS")
    fun getSuggestions(
        @Query("query") query: String?,
        @Body requestBody: SearchSuggestionsRequestBody
    ): Single<ApiResult<SearchSuggestionsResponse, ErrorResponse>>

    companion object{
        const val GET_SUGGESTIONS = "getSuggestions"
    }
}
