/*
 * Declares a Retrofit GET for the initial Plaid link token, returned once as an ApiResult holding
 * the token or an error body; a null scenario omits the query parameter.
 */
package com.eldarix.cashflow.network.cashflow.plaid

import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

@JvmSuppressWildcards
interface CashflowPlaidApiService {
  @GET("/javelin/v1/plaid/initial_link_token")
  @Headers("x-Method-Type: $GET_INITIAL_LINK_TOKEN")
  fun getInitialLinkToken(
    @Query("plaid_scenario") plaidScenario: String?,
  ): Single<ApiResult<GetInitialLinkTokenResponse, ErrorResponse>>

  companion object {
    const val GET_INITIAL_LINK_TOKEN: String = "get_initial_link_token"
  }
}
