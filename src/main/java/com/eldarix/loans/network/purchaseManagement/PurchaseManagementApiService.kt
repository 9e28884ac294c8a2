/*
 * Declares the Retrofit calls for listing loans and fetching one loan's details, each returning an
 * RxJava Single of an ApiResult with either the parsed response or an ErrorResponse. Each call
 * sends a stale-cache header in milliseconds. Listing pages through results with an optional limit
 * and cursor, and both may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface PurchaseManagementApiService {
  @GET("/api/purchase-management/loans")
  @Headers("x-Method-Type: $LOAN_LISTING_ENDPOINT")
  fun loanListingEndpoint(
      @Header("X-Affirm-Stale-Cache") millis: Int,
      @Query("limit") limit: Int?,
      @Query("cursor") cursor: String?
  ): Single<ApiResult<LoanListingResponse, ErrorResponse>>

  @GET("/api/purchase-management/loans/{loan_ari}")
  @Headers("x-Method-Type: $LOAN_DETAILS_ENDPOINT")
  fun loanDetailsEndpoint(
      @Path("loan_ari") loanAri: String,
      @Header("X-Affirm-Stale-Cache") millis: Int
  ): Single<ApiResult<LoanDetailsResponse, ErrorResponse>>

  companion object {
    const val LOAN_LISTING_ENDPOINT: String = "loanListingEndpoint"
    const val LOAN_DETAILS_ENDPOINT: String = "loanDetailsEndpoint"
  }
}
