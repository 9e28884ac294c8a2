/*
 * Declares the Retrofit endpoints for savings onboarding, accounts, documents, activity, deposits
 * and withdrawals, each path relative to the base URL of the Retrofit instance that builds it.
 * Every method sends an x-Method-Type header built from a constant in
 * DeprecatedSavingsApiServiceKt. Each returns an RxJava Single of ApiResult carrying either the
 * typed body or an ErrorResponse.
 */
package com.eldarix.savings.api.network.service

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.EligibleInstrumentsResponse
import com.eldarix.savings.api.network.models.ListSavingsAccountResponse
import com.eldarix.savings.api.network.models.PaginatedSavingsTransactions
import com.eldarix.savings.api.network.models.SavingsAccount
import com.eldarix.savings.api.network.models.SavingsAccountNewDepositCombo
import com.eldarix.savings.api.network.models.SavingsAccountNewRecurringDepositCombo
import com.eldarix.savings.api.network.models.SavingsAccountNewWithdrawalCombo
import com.eldarix.savings.api.network.models.SavingsCancelRecurringResponse
import com.eldarix.savings.api.network.models.SavingsDocuments
import com.eldarix.savings.api.network.models.SavingsOnboardingResponse
import com.eldarix.savings.network.CreateRecurringDepositData
import com.eldarix.savings.network.CreateSavingsAccountData
import com.eldarix.savings.network.InitiateDepositData
import com.eldarix.savings.network.InitiateWithdrawalData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single

/**
 * Service for making savings API calls
 */
interface DeprecatedSavingsApiService {
  /**
   * Sent as a POST with no body; milliseconds becomes the value of the stale-cache request header.
   */
  @POST("onboarding")
  @Headers("x-Method-Type: $GET_SAVINGS_SIGNUP_DISCLOSURES")
  fun getSavingsOnboardingResponse(@Header("X-Affirm-Stale-Cache") milliseconds: Int): Single<ApiResult<SavingsOnboardingResponse, ErrorResponse>>

  /**
   * The disclosures, statements and tax-document calls share one path shape and a nullable
   * SavingsDocuments result, differing only in the last segment and the header value.
   */
  @GET("accounts/{account_id}/disclosures")
  @Headers("x-Method-Type: $GET_SAVINGS_DISCLOSURE_DOCUMENTS")
  fun getSavingsDisclosures(@Path(value = "account_id") accountId: String): Single<ApiResult<SavingsDocuments?, ErrorResponse>>

  @GET("accounts/{account_id}/statements")
  @Headers("x-Method-Type: $GET_SAVINGS_STATEMENTS")
  fun getSavingsStatements(@Path(value = "account_id") accountId: String): Single<ApiResult<SavingsDocuments?, ErrorResponse>>

  @GET("accounts/{account_id}/tax_documents")
  @Headers("x-Method-Type: $GET_SAVINGS_TAX_DOCUMENTS")
  fun getSavingsTaxDocuments(@Path(value = "account_id") accountId: String): Single<ApiResult<SavingsDocuments?, ErrorResponse>>

  /**
   * Sends both the stale-cache header and the account id path segment.
   */
  @GET("accounts/{account_id}/eligible_instruments")
  @Headers("x-Method-Type: $GET_ELIGIBLE_INSTRUMENTS")
  fun getEligibleInstruments(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Path(value = "account_id")
    accountId: String,
  ): Single<ApiResult<EligibleInstrumentsResponse, ErrorResponse>>

  /**
   * onboardingAri fills the onboarding_ari path segment; data is serialized as the request body by
   * the converter the Retrofit instance is configured with.
   */
  @POST("onboard/{onboarding_ari}/disclosures")
  @Headers("x-Method-Type: $CREATE_SAVINGS_ACCOUNT")
  fun createSavingsAccount(
    @Path(value = "onboarding_ari")
    onboardingAri: String,
    @Body data: CreateSavingsAccountData,
  ): Single<ApiResult<SavingsAccount, ErrorResponse>>

  @GET("accounts")
  @Headers("x-Method-Type: $GET_LIST_DEPOSIT_ACCOUNTS")
  fun getDepositAccountList(@Header("X-Affirm-Stale-Cache") milliseconds: Int): Single<ApiResult<ListSavingsAccountResponse, ErrorResponse>>

  @GET("accounts/{account_id}")
  @Headers("x-Method-Type: $GET_SAVINGS_ACCOUNT")
  fun getSavingsAccount(@Path(value = "account_id") accountId: String): Single<ApiResult<SavingsAccount, ErrorResponse>>

  /**
   * Both ids fill path segments of the DELETE request.
   */
  @DELETE("accounts/{account_id}/recurring_deposits/{recurring_deposit_id}")
  @Headers("x-Method-Type: $CANCEL_RECURRING_SAVINGS_DEPOSIT")
  fun cancelRecurringDeposit(
    @Path(value = "account_id")
    accountId: String,
    @Path(value = "recurring_deposit_id")
    recurringDepositId: String,
  ): Single<ApiResult<SavingsCancelRecurringResponse, ErrorResponse>>

  @POST("accounts/{account_id}/recurring_deposits")
  @Headers("x-Method-Type: $SCHEDULE_RECURRING_SAVINGS_DEPOSIT")
  fun scheduleRecurringDeposit(
    @Path(value = "account_id")
    accountId: String,
    @Body data: CreateRecurringDepositData,
  ): Single<ApiResult<SavingsAccountNewRecurringDepositCombo, ErrorResponse>>

  /**
   * When transactionStatus is null, as it is by default, Retrofit leaves the transaction_status
   * query parameter out.
   */
  @GET("accounts/{account_id}/activity")
  @Headers("x-Method-Type: $GET_SAVINGS_TRANSACTIONS")
  fun getSavingsActivity(
    @Path(value = "account_id")
    accountId: String,
    @Query("transaction_status")
    transactionStatus: String? = null,
  ): Single<ApiResult<PaginatedSavingsTransactions, ErrorResponse>>

  @GET
  @Headers("x-Method-Type: $GET_SAVINGS_TRANSACTIONS")
  fun getSavingsActivityFromNextPage(
    @Url
    nextPagePath: String,
    @Query("transaction_status")
    transactionStatus: String? = null,
  ): Single<ApiResult<PaginatedSavingsTransactions, ErrorResponse>>

  /**
   * Deposits and withdrawals post their data to sibling paths under the same account, and each
   * returns its own combined response type.
   */
  @POST("accounts/{account_id}/deposits")
  @Headers("x-Method-Type: $CREATE_SAVINGS_DEPOSIT")
  fun initiateDeposit(
    @Path(value = "account_id")
    accountId: String,
    @Body data: InitiateDepositData,
  ): Single<ApiResult<SavingsAccountNewDepositCombo, ErrorResponse>>

  @POST("accounts/{account_id}/withdrawals")
  @Headers("x-Method-Type: $CREATE_SAVINGS_WITHDRAWAL")
  fun initiateWithdrawal(
    @Path(value = "account_id")
    accountId: String,
    @Body data: InitiateWithdrawalData,
  ): Single<ApiResult<SavingsAccountNewWithdrawalCombo, ErrorResponse>>
}
