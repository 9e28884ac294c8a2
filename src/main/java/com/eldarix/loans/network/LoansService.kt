/*
 * Declares the Retrofit endpoints for loans and checkout instruments. Each call returns an RxJava
 * Single and is tagged with an x-Method-Type header taken from the constants in LoansServiceKt.
 * Most results pair a success body with ErrorResponse through ApiResult, while return info comes
 * back as a raw Response.
 */
package com.eldarix.loans.network

import retrofit2.Response
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.loans.network.api.response.MciInfo
import com.eldarix.loans.network.loan.models.LoanVerification
import com.eldarix.loans.network.loan.models.MciReturnInfo
import com.eldarix.loans.network.loan.models.RefundAmountData
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import app.network.result.ApiResult

interface LoansService {
  /**
   * Active and past lists share one path and differ only in is_current (1 versus 0). limit
   * defaults to 50 so callers can omit it, and the stale-cache header carries a value in
   * milliseconds.
   */
  @GET("api/v4/loans/?show_confirmed_first_data_loans=true&is_current=1")
  @Headers("x-Method-Type: $GET_ACTIVE_LOANS_HEADER")
  fun getActiveLoans(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("limit") limit: Int = 50,
    @Query("show_total_amounts") totalAmounts: Int,
  ): Single<ApiResult<GetLoansResponse, ErrorResponse>>

  @GET("api/v4/loans/?show_confirmed_first_data_loans=true&is_current=0")
  @Headers("x-Method-Type: $GET_PAST_LOANS_HEADER")
  fun getPastLoans(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("limit") limit: Int = 50,
    @Query("show_total_amounts") totalAmounts: Int,
  ): Single<ApiResult<GetLoansResponse, ErrorResponse>>

  @GET()
  @Headers("x-Method-Type: $GET_NEXT_LOANS_HEADER")
  fun getNextLoans(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Url nextUrl: String
  ): Single<ApiResult<GetLoansResponse, ErrorResponse>>

  @GET("api/v3/loans/{loan_id}")
  @Headers("x-Method-Type: $GET_LOAN_HEADER")
  fun getLoan(@Path(value = "loan_id") loanId: String): Single<ApiResult<Loan, ErrorResponse>>

  @GET("api/v1/checkout_instruments/{mci_ari}")
  @Headers("x-Method-Type: $GET_MCI_INFO")
  fun getMciInfo(@Path("mci_ari") mciAri: String): Single<ApiResult<MciInfo, ErrorResponse>>

  @GET("api/v1/checkout_instruments/{mci_ari}/store_config")
  @Headers("x-Method-Type: $GET_MCI_FAQS")
  fun getMciFaqs(@Path("mci_ari") mciAri: String): Single<ApiResult<BarcodeFaqs, ErrorResponse>>

  /**
   * Returns a raw Response instead of ApiResult, so callers read the status and body themselves.
   */
  @GET("api/v1/checkout_instruments/charge/{charge_ari}/return_info")
  @Headers("x-Method-Type: $GET_MCI_RETURN_INFO")
  fun getMciReturnInfo(@Path("charge_ari") chargeAri: String): Single<Response<MciReturnInfo>>

  @POST("api/v1/checkout_instruments/{mci_ari}/cancel")
  @Headers("x-Method-Type: $CANCEL_MCI")
  fun cancelMci(@Path("mci_ari") mciAri: String): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * The leading slash makes Retrofit resolve this path from the host root rather than under the
   * base URL's path, unlike the other endpoints here.
   */
  @GET("/api/v2/users/{user_ari}/loan_verification/{loan_ari}")
  @Headers("x-Method-Type: $GET_LOAN_VERIFICATION_HEADER")
  fun getLoanVerificationUrl(
    @Path("user_ari") userId: String,
    @Path("loan_ari") loanId: String
  ): Single<ApiResult<LoanVerification, ErrorResponse>>

  @POST("api/v3/virtual_cards/{charge_ari}/refund_unused_funds")
  @Headers("x-Method-Type: $REFUND_UNUSED_FUNDS")
  fun refundUnusedFunds(
      @Path("charge_ari") chargeAri: String,
      @Body refundAmount: RefundAmountData
  ): Single<ApiResult<Loan, ErrorResponse>>

}
