/*
 * Declares the Retrofit endpoints for preauth loans, loan banners and spending limits. Each
 * returns an RxJava Single that emits an ApiResult holding either the parsed body or a typed error
 * body. Every request carries an x-Method-Type header whose value comes from the companion
 * constants.
 */
package com.eldarix.pelvofen.network.loans

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import app.network.result.ApiResult

interface LoansApiService {
    @POST("/amplify/v1/loans/preauth/cancel")
    @Headers("x-Method-Type: $CANCEL_PREAUTH_LOAN")
    fun cancelPreauthLoan(): Single<ApiResult<Void, ErrorResponse>>

    @GET("/amplify/v1/loans/preauth")
    @Headers("x-Method-Type: $GET_PREAUTH_LOAN")
    fun getPreauthLoan(): Single<ApiResult<PreauthLoanDetailsSuperApp, ErrorResponse>>

    /**
     * Retrofit leaves a null Query argument out of the URL, so null sends no force_refresh_ulc at
     * all, which is not the same as sending false.
     */
    @GET("/amplify/v1/loans/preauth/banner")
    @Headers("x-Method-Type: $GET_PREAUTH_LOAN_BANNER")
    fun getPreauthLoanBanner(
        @Query("force_refresh_ulc") forceRefreshUlc: Boolean?
    ): Single<ApiResult<PreauthLoanBanner, ErrorResponse>>

    @GET("/amplify/v1/loans/get_transaction_banner")
    @Headers("x-Method-Type: $GET_TRANSACTION_BANNER")
    fun getTransactionBanner(
        @Query("force_refresh_ulc") forceRefreshUlc: Boolean?,
        @Query("ulc_error_reason") ulcErrorReason: String?,
        @Query("adaptive_flow_ari") adaptiveFlowAri: String?
    ): Single<ApiResult<TransactionBannerResponse, TransactionErrorResponse>>

    @GET("/amplify/v1/loans/limits_details")
    @Headers("x-Method-Type: $GET_USER_LIMITS_DETAILS")
    fun getUserLimitsDetails(
    ): Single<ApiResult<AvailableToSpendFlowCopy, TransactionErrorResponse>>

    /**
     * These must be const because annotation arguments such as the Headers strings accept only
     * compile-time constants.
     */
    companion object {
        const val CANCEL_PREAUTH_LOAN = "cancel_preauth_loan"
        const val GET_PREAUTH_LOAN = "get_preauth_loan"
        const val GET_PREAUTH_LOAN_BANNER = "get_preauth_loan_banner"
        const val GET_TRANSACTION_BANNER = "get_transaction_banner"
        const val GET_USER_LIMITS_DETAILS = "get_user_limits_details"
    }
}
