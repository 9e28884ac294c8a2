/*
 * Declares the Retrofit endpoints for transactions, refunds and pre-purchase checkout. Each
 * returns a Single that emits an ApiResult holding either the success body or a typed error body.
 * Every method also sends an x-Method-Type header whose value comes from its own companion
 * constant. Checkout links are fetched with GET, and success or cancel is reported with POST,
 * three of the four with a CheckoutID body.
 */
package com.eldarix.pelvofen.network.transactions

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface TransactionsApiService {
  
  /**
   * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
   * the base URL, and the same holds for every endpoint here. Retrofit omits any query parameter
   * passed as null, so all five filters are optional.
   */
  @GET(value = "/amplify/v2/transactions/")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.LIST_TRANSACTIONS)
  fun listTransactions(@Query(value = "start_id") startId: String?, @Query(value = "count") count: Int?, @Query(value = "conversion_eligibility") conversionEligibility: ConversionEligibility?, @Query(value = "split_only") splitOnly: Boolean?, @Query(value = "filter_states") filterStates: String?): Single<ApiResult<TransactionsResponse, ErrorResponse>>
  
  @GET(value = "/amplify/v2/transactions/{transaction_id}")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.GET_TRANSACTION)
  fun getTransaction(@Path(value = "transaction_id") transactionId: String): Single<ApiResult<Transaction, ErrorResponse>>
  
  @GET(value = "/amplify/v2/transactions/{transaction_id}/checkout_link")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.GET_CHECKOUT_LINK)
  fun getCheckoutLink(@Path(value = "transaction_id") transactionId: String): Single<ApiResult<TransactionCheckoutLinkResponse, ErrorResponse>>
  
  /**
   * The success type is Void, so a successful result carries no body and only the status and error
   * body matter.
   */
  @POST(value = "/amplify/v2/transactions/{transaction_id}/checkout/success")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.MARK_CHECKOUT_SUCCESS)
  fun markCheckoutSuccess(@Path(value = "transaction_id") transactionId: String, @Body requestBody: CheckoutID): Single<ApiResult<Void, ErrorResponse>>
  
  @POST(value = "/amplify/v2/transactions/{transaction_id}/checkout/cancel")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.MARK_CHECKOUT_CANCEL)
  fun markCheckoutCancel(@Path(value = "transaction_id") transactionId: String, @Body requestBody: CheckoutID): Single<ApiResult<Void, ErrorResponse>>
  
  /**
   * The path variable is a transaction id even though it sits under the refund path.
   */
  @GET(value = "/amplify/v2/transactions/refund/{transaction_id}")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.GET_TRANSACTION_REFUND)
  fun getTransactionRefund(@Path(value = "transaction_id") transactionId: String): Single<ApiResult<RefundTransactionDetails, ErrorResponse>>
  
  /**
   * Shares its URL with matchRefund, and only the HTTP method differs. Both use refund-specific
   * error types instead of ErrorResponse.
   */
  @GET(value = "/amplify/v2/transactions/refund/match/{refund_id}")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.GET_REFUND_MATCHES)
  fun getRefundMatches(@Path(value = "refund_id") refundId: String): Single<ApiResult<RefundMatchesSuccessResponse, RefundMatchesErrorResponse>>
  
  @POST(value = "/amplify/v2/transactions/refund/match/{refund_id}")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.MATCH_REFUND)
  fun matchRefund(@Path(value = "refund_id") refundId: String, @Body requestBody: MatchRefundRequest): Single<ApiResult<MatchRefundSuccessResponse, MatchRefundErrorResponse>>
  
  /**
   * amount is a required Int query parameter, unlike the nullable filters of listTransactions.
   */
  @GET(value = "/amplify/v2/transactions/prepurchase/checkout_link")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.GET_PREAUTH_CHECKOUT_LINK)
  fun getPreauthCheckoutLink(@Query(value = "amount") amount: Int): Single<ApiResult<PreauthCheckoutLinkResponse, ErrorResponse>>
  
  /**
   * Sends no body and no id, while the matching cancel call below posts a CheckoutID.
   */
  @POST(value = "/amplify/v2/transactions/prepurchase/checkout/success")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.MARK_PREAUTH_CHECKOUT_SUCCESS)
  fun markPreauthCheckoutSuccess(): Single<ApiResult<Void, ErrorResponse>>
  
  @POST(value = "/amplify/v2/transactions/prepurchase/checkout/cancel")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.MARK_PREAUTH_CHECKOUT_CANCEL)
  fun markPreauthCheckoutCancel(@Body requestBody: CheckoutID): Single<ApiResult<Void, ErrorResponse>>
  
  /**
   * The timezone parameter is non-null, so it is sent on every call.
   */
  @GET(value = "/amplify/v2/transactions/slow_user_loan_infos")
  @Headers("x-Method-Type: " + TransactionsApiService.Companion.GET_SLOW_USER_LOAN_INFOS)
  fun getSlowUserLoanInfos(@Query(value = "user_device_timezone") userDeviceTimezone: String): Single<ApiResult<GetSlowUserLoanTxnInfosResponse, ErrorResponse>>
  
  /**
   * These must stay const val, because annotation arguments need compile-time constants and the
   * header strings above are concatenated from them at compile time.
   */
  companion object {
    const val LIST_TRANSACTIONS: String = "list_transactions"
    
    const val GET_TRANSACTION: String = "get_transaction"
    
    const val GET_CHECKOUT_LINK: String = "get_checkout_link"
    
    const val MARK_CHECKOUT_SUCCESS: String = "mark_checkout_success"
    
    const val MARK_CHECKOUT_CANCEL: String = "mark_checkout_cancel"
    
    const val GET_TRANSACTION_REFUND: String = "get_transaction_refund"
    
    const val GET_REFUND_MATCHES: String = "get_refund_matches"
    
    const val MATCH_REFUND: String = "match_refund"
    
    const val GET_PREAUTH_CHECKOUT_LINK: String = "get_preauth_checkout_link"
    
    const val MARK_PREAUTH_CHECKOUT_SUCCESS: String = "mark_preauth_checkout_success"
    
    const val MARK_PREAUTH_CHECKOUT_CANCEL: String = "mark_preauth_checkout_cancel"
    
    const val GET_SLOW_USER_LOAN_INFOS: String = "get_slow_user_loan_infos"
  }
}
