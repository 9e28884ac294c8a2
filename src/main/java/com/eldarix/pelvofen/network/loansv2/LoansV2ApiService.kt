/*
 * Declares the Retrofit endpoints for loans v2. Each call returns an RxJava Single of ApiResult,
 * which pairs a success body type with an error body type. Each call also sends an x-Method-Type
 * header whose value comes from a constant in the companion object. The transaction banner call
 * uses TransactionErrorResponse as its error type, while the other calls use ErrorResponse.
 */
package com.eldarix.pelvofen.network.loansv2

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Loans service api interface
 */
interface LoansV2ApiService {

  @GET("/amplify/v2/loans/preauth")
  @Headers(
      "x-Method-Type: $GET_PREAUTH_LOAN"
  )
  /**
   * Takes no arguments, so the GET always goes to the same fixed path.
   */
  fun getPreauthLoan(): Single<ApiResult<PreauthLoanDetailsSuperApp, ErrorResponse>>

  @GET("/amplify/v2/loans/{bnpl_backing_pull_uuid}")
  @Headers(
      "x-Method-Type: $GET_BNPL_DETAILS"
  )
  /**
   * Retrofit puts bnplBackingPullUuid, URL-encoded, into the {bnpl_backing_pull_uuid} segment, so
   * the caller passes the raw id.
   */
  fun getBnplDetails(
      @Path("bnpl_backing_pull_uuid") bnplBackingPullUuid: String
  ): Single<ApiResult<BNPLLoanPreviewDetails, ErrorResponse>>

  @Headers(
      "x-Method-Type: $UNLOAD_ELIGIBLE_AMOUNT"
  )
  /**
   * The POST sends no request body, and the id in the path is its only input.
   */
  @POST("/amplify/v2/loans/{bnpl_backing_pull_uuid}/unload_eligible_amount")
  fun unloadEligibleAmount(
      @Path("bnpl_backing_pull_uuid") bnplBackingPullUuid: String
  ): Single<ApiResult<UnloadEligibleAmountResponse, ErrorResponse>>

  @GET("/amplify/v2/loans/get_transaction_banner")
  @Headers(
      "x-Method-Type: $GET_TRANSACTION_BANNER"
  )
  fun getTransactionBanner(
      @Query("force_refresh_ulc") forceRefreshUlc: Boolean?,
      @Query("ulc_error_reason") ulcErrorReason: String?,
      @Query("adaptive_flow_ari") adaptiveFlowAri: String?
  ): Single<ApiResult<TransactionBannerResponse, TransactionErrorResponse>>

  companion object {

    // These must stay const so the @Headers string templates above can use them at compile time.
    const val GET_PREAUTH_LOAN = "get_preauth_loan"
    const val GET_BNPL_DETAILS = "get_bnpl_details"
    const val UNLOAD_ELIGIBLE_AMOUNT = "unload_eligible_amount"
    const val GET_TRANSACTION_BANNER = "get_transaction_banner"
  }

}
