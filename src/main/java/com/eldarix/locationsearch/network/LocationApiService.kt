/*
 * Retrofit interface that GETs the search domain, with the domain given as a query parameter, and
 * returns either a SearchDomainResponse or an ErrorResponse.
 */
package com.eldarix.locationsearch.network

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface LocationApiService {

  @GET("api/search/public/search_domain")
  fun getSearchDomain(@Query("domain") domain: String): Single<ApiResult<SearchDomainResponse, ErrorResponse>>

}
